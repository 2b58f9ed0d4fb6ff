/*
 * Declares a Feign HTTP client for the gtis-oa service, with one call that requests /getListByType
 * and returns the response body untyped.
 */
package com.alnerex.oa.client;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@FeignClient(name = "gtis-oa", contextId = "oaNewsClient")
public interface NewsClient {

    @RequestMapping("/getListByType")
    @ResponseBody
    Object getListByType();



}
