/*
 * Runs the given work directly on the calling thread, returning its value from call; the remote
 * services wrap their local-database work in it.
 */
package com.alnerex.oa.service.local;

import java.util.function.Supplier;

import org.springframework.stereotype.Service;

/**
 * 在本程序的库上执行：中心同步的服务（service.remote 包，运行在中心服务器的库上）经此读写本地的库。
 */
@Service
public class LocalDataService {

    public <T> T call(Supplier<T> work) {
        return work.get();
    }

    public void run(Runnable work) {
        work.run();
    }
}
