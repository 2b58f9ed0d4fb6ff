package com.alnerex.oa.common.ex;

/**
 * Real estate exception
 *
 */
public class RealEstateException extends AppException {
}
