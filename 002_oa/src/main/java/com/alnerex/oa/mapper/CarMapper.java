/*
 * Car data access: BaseMapper CRUD plus one paged query whose statement reads its criteria under
 * the name carPage.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.alnerex.oa.model.Car;
import com.alnerex.oa.model.page.CarPage;

import org.apache.ibatis.annotations.Param;

public interface CarMapper extends BaseMapper<Car> {
    IPage<Car> findByPage(@Param("carPage") CarPage carPage);
}
