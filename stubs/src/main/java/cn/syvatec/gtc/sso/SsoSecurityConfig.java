package cn.syvatec.gtc.sso;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.core.userdetails.User;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.crypto.password.MessageDigestPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.web.SecurityFilterChain;

/**
 * Stand-in for the single sign-on service (stubs/): a form and basic login against the stand-in
 * directory SSO_USER, whose passwords are unsalted MD5 hex. The portal feed (/rest/**) and the
 * mobile API (/mobile/**), which other programs call without a browser session, stay open.
 */
@Configuration
public class SsoSecurityConfig {

    @Bean
    public SecurityFilterChain ssoFilterChain(HttpSecurity http) throws Exception {
        http.csrf().disable()
                .headers().frameOptions().sameOrigin().and()
                .authorizeRequests().antMatchers("/rest/**", "/mobile/**").permitAll()
                .anyRequest().authenticated().and()
                .formLogin().defaultSuccessUrl("/index").and()
                .httpBasic();
        return http.build();
    }

    @Bean
    public UserDetailsService ssoUserDetailsService(JdbcTemplate jdbc) {
        return username -> jdbc.query("SELECT USERNAME, PASSWORD FROM SSO_USER WHERE USERNAME = ?",
                rs -> {
                    if (!rs.next()) {
                        throw new UsernameNotFoundException(username);
                    }
                    return User.withUsername(rs.getString("USERNAME")).password(rs.getString("PASSWORD"))
                            .authorities("ROLE_USER").build();
                }, username);
    }

    @Bean
    @SuppressWarnings("deprecation")
    public PasswordEncoder ssoPasswordEncoder() {
        return new MessageDigestPasswordEncoder("MD5");
    }
}
