/*
 * Stand-in for the host server's sign-in: the HTTP Basic user name becomes the Shiro subject's
 * principal for the request. No password is checked; a request without a user is refused.
 */
package de.telranix.pasw.standin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.shiro.mgt.DefaultSecurityManager;
import org.apache.shiro.mgt.SecurityManager;
import org.apache.shiro.subject.SimplePrincipalCollection;
import org.apache.shiro.subject.Subject;
import org.apache.shiro.util.ThreadContext;

public class SignInFilter implements Filter {

    private static final SecurityManager SECURITY_MANAGER = new DefaultSecurityManager();

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        final String user = basicUser(((HttpServletRequest) request).getHeader("Authorization"));
        if (user == null || user.isEmpty()) {
            final HttpServletResponse httpResponse = (HttpServletResponse) response;
            httpResponse.setHeader("WWW-Authenticate", "Basic realm=\"host\"");
            httpResponse.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        final Subject subject = new Subject.Builder(SECURITY_MANAGER)
                .principals(new SimplePrincipalCollection(user, "host"))
                .authenticated(true)
                .buildSubject();
        ThreadContext.bind(subject);
        try {
            chain.doFilter(request, response);
        } finally {
            ThreadContext.unbindSubject();
        }
    }

    private static String basicUser(String authorization) {
        if (authorization == null || !authorization.regionMatches(true, 0, "Basic ", 0, 6)) {
            return null;
        }
        final String decoded = new String(Base64.getDecoder().decode(authorization.substring(6).trim()),
                StandardCharsets.UTF_8);
        final int colon = decoded.indexOf(':');
        return colon < 0 ? decoded : decoded.substring(0, colon);
    }
}
