package com.galsarix.stams.util;

/**
 * 反射工具类
 */
public class ReflectUtils {

	/**
	 * 执行对象指定属性的get方法，返回属性值
	 * @param bean 对象
	 * @param property 属性名
	 */
	public static Object invokeGetter(Object bean, String property) throws ReflectiveOperationException {
		// Only public getX methods match. An isX boolean getter is not found.
		String methodName = "get" + property.substring(0, 1).toUpperCase() + property.substring(1);
		return bean.getClass().getMethod(methodName).invoke(bean);
	}
}
