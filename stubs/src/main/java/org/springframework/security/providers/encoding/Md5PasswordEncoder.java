package org.springframework.security.providers.encoding;

import java.nio.charset.StandardCharsets;

import org.springframework.util.DigestUtils;

/**
 * Stand-in for Spring Security 2's MD5 password encoder (stubs/), gone from the Spring Security
 * that Spring Boot 2 brings: the lowercase MD5 hex of the password, or of "password{salt}" when a
 * salt is given.
 */
public class Md5PasswordEncoder {

    public String encodePassword(String rawPass, Object salt) {
        String merged = salt == null || "".equals(salt.toString()) ? rawPass : rawPass + "{" + salt + "}";
        return DigestUtils.md5DigestAsHex(merged.getBytes(StandardCharsets.UTF_8));
    }
}
