/*
 * Renders tags that point at static web resources from FreeMarker templates, and adds a checksum
 * to the URL so it changes when the file changes. execute reads the base, path and version
 * parameters and turns the other parameters into an attribute string. format joins base and path
 * and picks the query string, and the subclass's getHtml wraps the URL in markup. Checksums are
 * cached per path in a map that all calls share. setServletContext must run before any path
 * reaches the file lookup.
 */
package com.alnerex.oa.common.freemarker.directive;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.alnerex.oa.common.freemarker.FmUtils;
import com.alnerex.oa.common.utils.Codecs;
import com.alnerex.oa.common.utils.RequestUtils;

import freemarker.core.Environment;
import freemarker.template.TemplateDirectiveBody;
import freemarker.template.TemplateDirectiveModel;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletContext;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.context.ServletContextAware;

public abstract class AbstractResourceDirective implements TemplateDirectiveModel, ServletContextAware {
    private static final Logger LOG = LoggerFactory.getLogger(AbstractResourceDirective.class);

    /** Base */
    public static final String BASE = "base";
    /** Path */
    public static final String PATH = "path";
    /** Version */
    public static final String VERSION = "version";

    /**
     * The directive's own parameters, which never become HTML attributes.
     */
    private static final Set<String> IGNORES = Sets.newHashSet(BASE, PATH, VERSION);

    private ServletContext servletContext;
    /**
     * Keyed by the joined URL path, e.g. /static/js/app.js. Only files that exist on disk are
     * stored. It is a concurrent map, so renders on several threads can share it.
     */
    private Map<String, FileItem> crc32Cache = Maps.newConcurrentMap();

    // ---|--- Inner class ---|---
    static class FileItem {
        private File file;
        private long lastModified;
        private String crc32;

        /**
         * Records the file's modification time and checksum when the entry is created.
         */
        FileItem(File file) {
            this.file = file;
            this.lastModified = file.lastModified();
            this.crc32 = getCrc32(file);
        }

        private void update() {
            // The checksum is read again only when the file on disk is newer than the modification
            // time recorded in the constructor.
            if (file.lastModified() > lastModified) {
                crc32 = getCrc32(file);
            }
        }
    }

    // ---|--- Implements methods ---|---
    /** 
     * @see org.springframework.web.context.ServletContextAware#setServletContext(javax.servlet.ServletContext)
     */
    public void setServletContext(ServletContext servletContext) {
        this.servletContext = servletContext;
    }

    /** 
     * @see freemarker.template.TemplateDirectiveModel#execute(freemarker.core.Environment, java.util.Map, freemarker.template.TemplateModel[],
     *      freemarker.template.TemplateDirectiveBody)
     */
    public void execute(Environment env, @SuppressWarnings("rawtypes") Map params, TemplateModel[] loopVars, TemplateDirectiveBody body)
            throws TemplateException, IOException {
        // The subclass's getDefaultBase is used when the template gives no base.
        String base = FmUtils.getString(params, BASE, getDefaultBase());

        Object path = FmUtils.getParam(params, PATH);
        if (path == null) {
            throw new TemplateException("path is required", env);
        }

        StringBuilder attrSb = new StringBuilder();
        for (Object obj : params.entrySet()) {
            Map.Entry entry = (Map.Entry) obj;
            String key = (String) entry.getKey();
            if (IGNORES.contains(key)) {
                continue;
            }
            // Each attribute is built from the original parameter name and value, in the order the
            // params map yields them.
            FmUtils.appendUE(attrSb, key, entry.getValue());
        }
        String attrString = attrSb.toString();
        Object version = FmUtils.getParam(params, VERSION);
        // A String path gives one tag. An Iterable gives one tag per element, using its toString,
        // and every tag shares the same attributes and version. Any other type writes nothing.
        if (path instanceof String) {
            out(env, getHtml(format(base, (String) path, version), attrString));
        } else if (path instanceof Iterable<?>) {
            for (Object obj : (Iterable<?>) path) {
                out(env, getHtml(format(base, obj.toString(), version), attrString));
            }
        }
    }

    // ---|--- Abstract methods ---|---
    protected String getDefaultBase() {
        return "/static";
    }

    protected abstract String getHtml(String path, String attrs);

    // ---|--- Private methods ---|---
    private String format(String base, String path, Object version) {
        StringBuilder sb = new StringBuilder(base);
        // Adds a slash only when the path lacks one: base /static/img with logo.png gives
        // /static/img/logo.png.
        if (path.charAt(0) != '/') {
            sb.append("/");
        }
        sb.append(path);
        path = sb.toString();
        // version=false gives a bare URL. A non-Boolean version is appended as-is, e.g. ?2. A
        // missing version or version=true falls through to the checksum lookup below.
        if (version != null) {
            if (version instanceof Boolean) {
                if (!(Boolean) version) {
                    return RequestUtils.buildUrl(path, null);
                }
            } else {
                return RequestUtils.buildUrl(sb.append("?").append(version).toString(), null);
            }
        }
        FileItem fi = crc32Cache.get(path);
        String filePath;
        if (fi == null) {
            // getRealPath returns null when the path cannot be mapped to a file, and then nothing
            // is cached.
            filePath = servletContext.getRealPath(path);
            if (filePath != null) {
                File file = new File(filePath);
                if (file.exists()) {
                    fi = new FileItem(file);
                    crc32Cache.put(path, fi);
                }
            }
        } else {
            fi.update();
        }
        if (fi != null) {
            // If the file was not found, the URL gets no query string; it is only logged.
            sb.append("?").append(fi.crc32);
        } else {
            LOG.info("Web resouce [{}] not found", path);
        }
        return RequestUtils.buildUrl(sb.toString(), null);
    }

    private static String getCrc32(File file) {
        try {
            // checksumCRC32 returns a long. The cast to int keeps its low 32 bits, which hold the
            // whole CRC32 value. A read error gives an empty string.
            return Codecs.encode((int) FileUtils.checksumCRC32(file));
        } catch (IOException e) {
        }
        return "";
    }

    private static void out(Environment env, String html) throws IOException {
        // The newline puts each tag on its own line when a path list is rendered.
        env.getOut().write(html);
        env.getOut().write("\n");
    }
}
