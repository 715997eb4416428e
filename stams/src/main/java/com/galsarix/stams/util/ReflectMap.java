/*
 * Copies values between maps and JavaBeans using java.beans introspection, which stops at Object
 * so getClass is not treated as a property. mapToObject converts a value with fastjson's TypeUtils
 * when it does not fit the setter's type. Both directions wrap exceptions in an
 * IllegalArgumentException.
 */
package com.galsarix.stams.util;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;

/**
 * Map与JavaBean互相转换
 */
public class ReflectMap {

	/**
	 * Map转为对象：每个键值通过同名属性的set方法赋值，必要时转换类型，对象没有的属性忽略
	 * @param map 参数
	 * @param clazz 对象类型
	 */
	public static Object mapToObject(Map<String, Object> map, Class clazz) {
		try {
			// Requires an accessible no-argument constructor.
			Object obj = clazz.newInstance();
			for (PropertyDescriptor property : Introspector.getBeanInfo(clazz, Object.class).getPropertyDescriptors()) {
				Method setter = property.getWriteMethod();
				// Uses containsKey, not a null check: a key present with a null value still sets
				// an object-typed property to null.
				if (setter == null || !map.containsKey(property.getName())) {
					continue;
				}
				Object value = map.get(property.getName());
				Class<?> type = setter.getParameterTypes()[0];
				// A null cannot be passed to a primitive setter, so the property keeps its default
				// value.
				if (value == null && type.isPrimitive()) {
					continue;
				}
				// isInstance is always false for a primitive type, so even an Integer going to an
				// int setter is passed through cast; for example, "25" becomes 25.
				if (value != null && !type.isInstance(value)) {
					value = type == String.class ? value.toString()
							: TypeUtils.cast(value, setter.getGenericParameterTypes()[0], ParserConfig.getGlobalInstance());
				}
				setter.invoke(obj, value);
			}
			return obj;
		} catch (Exception e) {
			throw new IllegalArgumentException("Map转换为" + clazz.getName() + "失败", e);
		}
	}

	/**
	 * 对象转为Map：属性名-属性值
	 */
	public static Map<String, Object> beanToMap(Object bean) {
		// Every readable property is included, null values too; the HashMap gives no key order.
		Map<String, Object> map = new HashMap<String, Object>(16);
		try {
			for (PropertyDescriptor property : Introspector.getBeanInfo(bean.getClass(), Object.class).getPropertyDescriptors()) {
				if (property.getReadMethod() != null) {
					map.put(property.getName(), property.getReadMethod().invoke(bean));
				}
			}
		} catch (Exception e) {
			throw new IllegalArgumentException(bean.getClass().getName() + "转换为Map失败", e);
		}
		return map;
	}
}
