/*
 * A pluggable extractor that builds a `Source` from a throwable it says it supports.
 */
package com.alnerex.oa.common.ex;

public interface SourceExtractor<E extends Throwable> {
    boolean isSupport(Throwable ex);

    Source extract(E ex);
}
