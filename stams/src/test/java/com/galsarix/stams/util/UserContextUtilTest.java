/*
 * Checks that a user stored with UserContextUtil.setUser in a request's session comes back from
 * UserContextUtil.getUser while that request is bound to the thread through RequestContextHolder.
 */
package com.galsarix.stams.util;

import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class UserContextUtilTest {

    @After
    public void unbind() {
        // Unbinds the request after each test so it cannot leak into later tests on the same
        // thread.
        RequestContextHolder.resetRequestAttributes();
    }

    @Test
    public void userSetInSessionIsReadFromBoundRequest() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        Object user = new Object();
        UserContextUtil.setUser(user, request.getSession());
        assertSame(user, UserContextUtil.getUser());
    }
}
