/*
 * Lists every class under a package and its subpackages by scanning the classpath with Spring's
 * resource resolver. It reads each class file's name from its bytecode metadata and then loads the
 * class through the default class loader.
 */
package cn.syvatec.gtc.xzsp.common.util;

import java.util.ArrayList;
import java.util.List;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.type.classreading.CachingMetadataReaderFactory;
import org.springframework.core.type.classreading.MetadataReaderFactory;
import org.springframework.util.ClassUtils;

/**
 * 类工具
 */
public class ClassUtil {

    private ClassUtil() {
    }

    /**
     * 获取包（含子包）下的所有类，目录和 jar 包内均可
     *
     * @param packageName 包名
     */
    public static List<Class<?>> getClasses(String packageName) throws Exception {
        ClassLoader classLoader = ClassUtils.getDefaultClassLoader();
        PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver(classLoader);
        MetadataReaderFactory readerFactory = new CachingMetadataReaderFactory(resolver);
        String pattern = "classpath*:" + ClassUtils.convertClassNameToResourcePath(packageName) + "/**/*.class";
        List<Class<?>> classes = new ArrayList<>();
        for (Resource resource : resolver.getResources(pattern)) {
            String className = readerFactory.getMetadataReader(resource).getClassMetadata().getClassName();
            // Any resource that cannot be read or loaded throws out of the loop, so one bad class
            // fails the whole call and no partial list is returned.
            classes.add(ClassUtils.forName(className, classLoader));
        }
        return classes;
    }
}
