/*
 * Generic contract for finding, inserting, saving, updating and deleting entities of type E keyed
 * by ID, plus reading the current user's id and name.
 */
package com.alnerex.oa.service;

public interface BaseService<E, ID> {
    E findById(ID id);
    void insert(E entity);
    void save(E entity);
    void update(E entity);

    int delete(E entity);
    int deleteById(ID id);
    /**
     * Takes every id in one String, unlike deleteById, and returns nothing rather than a count.
     */
    void deleteByIds(String ids);

    String getCurrentUserId();
    String getCurrentUserName();
}
