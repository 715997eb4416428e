/*
 * Turns each method of the bean interfaces under com.galsarix.stams.service. into a handler keyed
 * by method name, and calls it by reflection with arguments drawn from the request map. handlersOf
 * builds the map once. doService then fills each parameter by its declared type, invokes the
 * method, and returns a String result as is or any other result as JSON. Exceptions thrown while
 * building arguments or inside the method become a ResultDto carrying SYS_ERR and the cause's
 * message.
 */
package com.galsarix.stams.netty.factory;

import com.alibaba.fastjson.JSON;
import com.galsarix.stams.po.common.ResultDto;
import com.galsarix.stams.util.Constant;
import com.galsarix.stams.util.ReflectMap;
import com.galsarix.stams.util.StringUtil;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.ClassUtils;

/**
 * 一个服务接口方法对应一个处理器，业务编号即方法名。
 * 参数取自请求报文：Map 参数取整个请求，List 取 ids，File 取 filePath，Class 取配置的 DTO 类型，
 * Object 取按配置的 DTO 类型由请求构建的对象，其余按参数名取值（如 pageNum、pageSize）。
 * 返回字符串原样应答，其余应答其 JSON。
 */
public class ServiceMethodHandler implements IPubService {
    private static final Logger logger = LoggerFactory.getLogger(ServiceMethodHandler.class);

    private final Object service;
    private final Method method;
    /**
     * dtoType is null when no DTO type is configured for the method's name, and a Class parameter
     * then receives null.
     */
    private final Class<?> dtoType;

    public ServiceMethodHandler(Object service, Method method, Class<?> dtoType) {
        this.service = service;
        this.method = method;
        this.dtoType = dtoType;
    }

    /**
     * 为各服务的每个接口方法建立处理器，供 ServiceBeanFactory.setServiceMap 使用
     */
    public static Map<String, IPubService> handlersOf(List<Object> services, Map<String, Class<?>> dtoTypes) {
        Map<String, IPubService> handlers = new HashMap<>();
        for (Object service : services) {
            // getAllInterfaces also includes interfaces inherited from superclasses. Only those
            // whose name starts with the service package prefix are used, which also admits
            // subpackages.
            for (Class<?> type : ClassUtils.getAllInterfaces(service)) {
                if (!type.getName().startsWith("com.galsarix.stams.service.")) {
                    continue;
                }
                for (Method method : type.getMethods()) {
                    // Keys are method names only. An overload, or the same name in a second
                    // service, replaces the earlier entry, and the last one put wins.
                    handlers.put(method.getName(), new ServiceMethodHandler(service, method, dtoTypes.get(method.getName())));
                }
            }
        }
        logger.info("已注册业务处理器{}个", handlers.size());
        return handlers;
    }

    @Override
    public String doService(Map<String, Object> params) {
        try {
            // The interface Method runs the bean's own implementation. A null result is written by
            // fastjson as the text null.
            Object result = method.invoke(service, arguments(params));
            return result instanceof String ? (String) result : JSON.toJSONString(result);
        } catch (Exception e) {
            // InvocationTargetException wraps whatever the service method threw, and unwrapping it
            // puts the real cause in the log and the message. Exceptions from arguments, such as
            // NumberFormatException, are used as they are.
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            logger.error("业务处理失败：" + method.getName(), cause);
            ResultDto result = new ResultDto();
            result.setCode(Constant.ResultCode.SYS_ERR);
            result.setSuccess(false);
            result.setMessage(cause.getMessage());
            return JSON.toJSONString(result);
        }
    }

    private Object[] arguments(Map<String, Object> params) {
        Parameter[] parameters = method.getParameters();
        Object[] args = new Object[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
            Class<?> type = parameters[i].getType();
            // Matching is on the exact declared class. A parameter declared as HashMap or
            // ArrayList therefore falls through to the last branch and receives a String or null.
            if (Map.class.equals(type)) {
                // A Map whose value type is String gets the request converted by
                // StringUtil.toStrMap. Any other Map, including a raw Map, gets the request map
                // itself.
                args[i] = isStringMap(parameters[i]) ? StringUtil.toStrMap(params) : params;
            } else if (List.class.equals(type)) {
                // ids is passed without conversion, so its elements are whatever the JSON parser
                // produced.
                args[i] = params.get("ids");
            } else if (File.class.equals(type)) {
                // A missing filePath makes new File(null) throw NullPointerException, and
                // doService turns that into an error reply.
                args[i] = new File((String) params.get("filePath"));
            } else if (Class.class.equals(type)) {
                args[i] = dtoType;
            } else if (Object.class.equals(type)) {
                args[i] = ReflectMap.mapToObject(params, dtoType);
            } else if (int.class.equals(type)) {
                // Parameter names match request keys only when the class is compiled with
                // parameter names kept; otherwise the names are arg0, arg1 and so on. A pageNum of
                // 2 or "2" both give 2. A missing key becomes "null", and parseInt throws.
                args[i] = Integer.parseInt(String.valueOf(params.get(parameters[i].getName())));
            } else {
                Object value = params.get(parameters[i].getName());
                // An absent key gives null. A parameter whose type cannot take a String, such as
                // Long, makes invoke throw IllegalArgumentException, which becomes an error reply.
                args[i] = value == null ? null : String.valueOf(value);
            }
        }
        return args;
    }

    private static boolean isStringMap(Parameter parameter) {
        // Index 1 is V in Map<K, V>. A raw Map has no ParameterizedType, so it gives false.
        return parameter.getParameterizedType() instanceof ParameterizedType
                && String.class.equals(((ParameterizedType) parameter.getParameterizedType()).getActualTypeArguments()[1]);
    }
}
