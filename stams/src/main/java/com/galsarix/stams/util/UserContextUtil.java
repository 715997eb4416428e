/*
 * Stores and reads the logged-in user as the session attribute "loginUser". The no-argument
 * methods reach the session through the request Spring binds to the current thread.
 */
package com.galsarix.stams.util;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class UserContextUtil {
     public static final String LOGIN_USER="loginUser";

     public static void setUser(Object obj,HttpSession session){
         session.setAttribute(LOGIN_USER,obj);
     }

    public static Object getUser(HttpSession session){
         return session.getAttribute(LOGIN_USER);
    }

    public static Object getUser(){
        return getSession().getAttribute(LOGIN_USER);
    }

    public static HttpSession getSession(){
         // getSession() creates a session if none exists, so getUser() can start one as a side
         // effect.
         return getRequest().getSession();
    }

    public static HttpServletRequest getRequest(){
        ServletRequestAttributes requestAttributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        // Outside a request-bound thread getRequestAttributes returns null, and this line throws
        // NullPointerException.
        return requestAttributes.getRequest();
    }
}
