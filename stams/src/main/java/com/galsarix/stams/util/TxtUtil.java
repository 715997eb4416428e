/*
 * Loads a GBK text file into a list of objects of a given class, one object per line. Each line is
 * split on "|" and column i is passed to the String setter of the class's i-th declared field. The
 * class needs a no-argument constructor and a public set method taking String for each field that
 * receives a column. Any failure becomes a RuntimeException.
 */
package com.galsarix.stams.util;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * TXT解析工具类
 */
public class TxtUtil {
	protected final static Logger logger = LoggerFactory.getLogger(TxtUtil.class);
	private final static String ENCODING = "GBK";
	
	/**
	 * 读取TXT文件中的一行记录,并将每一个属性值存储到实例属性中
	 * @param paths 文件路径加文件名
	 * @param clazz 实例对象(Class)
	 */
	public static List<?> readTxtFile(String paths,Class clazz){
		
		List<Object> list = null;
        logger.info("--->>开始解析Txt文件[{}]<<---", paths);
        try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(paths), ENCODING))) {
            String line = null;
            int count = 0;
            list = new ArrayList<Object>();
            while ((line = br.readLine()) != null) {
                //解析文件相应的方法
            	Field[] fields = clazz.getDeclaredFields();
                //对象的实例
                Object obj = clazz.newInstance();
                // split drops trailing empty columns, so "a|b||" gives two values and the later
                // fields are never set.
                String[] arr = line.split("\\|");
                for (int i = 0; i < arr.length; i++) {
                    // A line with more columns than fields throws ArrayIndexOutOfBoundsException,
                    // which fails the whole file.
                    Method method = clazz.getMethod("set" + fields[i].getName().substring(0,1).toUpperCase()
                                + fields[i].getName().substring(1), new Class[]{String.class});
                    //调用对应字段的setter方法
                    method.invoke(obj, arr[i].replaceAll("　", ""));
                }
                count++;
                list.add(obj);

            }
            logger.info("--->>Txt文件解析完成:【{}】<<---",list);
            logger.info("--->>读取总条数：[{}]||读取的list的长度[{}]<<---",count,list.size());
        } catch (Exception e) {
            // A failure is raised, so the caller imports no part of the file.
            logger.error("--->>Txt文件[{}]解析失败<<---", paths, e);
            throw new RuntimeException("Txt文件[" + paths + "]解析失败", e);
        }
        return list;
	
	}
}
