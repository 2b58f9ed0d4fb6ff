/*
 * Declares the car service, adding only a paged query driven by CarPage to the inherited
 * MyBatis-Plus CRUD.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.Car;
import com.alnerex.oa.model.page.CarPage;

public interface CarService extends IService<Car> {
    IPage<Car> findByPage(CarPage carPage);
}
