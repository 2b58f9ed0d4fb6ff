package com.alnerex.oa.core.aop;

import com.alnerex.oa.common.spring.MultipleDataSource;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class MultipleDataSourceAspectAdvice {

  //remote 包下的服务使用远程数据源
  @Around("execution(* com.alnerex.oa.service.remote.*.*(..))" )
  public Object doAroundRemote(final ProceedingJoinPoint jp) throws Throwable {
    // The key is set before proceed, so the remote service call runs on the remote data source;
    // the caller's key is restored afterwards.
    String key = MultipleDataSource.getDataSourceKey();
    MultipleDataSource.setDataSourceKey("remoteDataSource");
    try {
      return jp.proceed();
    } finally {
      MultipleDataSource.setDataSourceKey(key);
    }
  }


  //local 包下的服务使用本地数据源
  @Around("execution(* com.alnerex.oa.service.local.*.*(..))" )
  public Object doAroundLocal(final ProceedingJoinPoint jp) throws Throwable {
    // The key is switched back to the local data source before a local service call proceeds,
    // and the caller's key is restored afterwards.
    String key = MultipleDataSource.getDataSourceKey();
    MultipleDataSource.setDataSourceKey("dataSource");
    try {
      return jp.proceed();
    } finally {
      MultipleDataSource.setDataSourceKey(key);
    }
  }
}
