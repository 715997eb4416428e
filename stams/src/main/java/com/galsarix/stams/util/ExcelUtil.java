/*
 * Reads the first sheet of an xls or xlsx file into instances of the given class, one instance per
 * row after the header row. Each cell is read as its displayed text and passed to the String
 * setter of the declared field at the same position. The class needs a no-argument constructor and
 * a String setter for each field that a column reaches.
 */
package com.galsarix.stams.util;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Excel解析工具类（xls、xlsx）
 */
public class ExcelUtil {
	protected final static Logger logger = LoggerFactory.getLogger(ExcelUtil.class);

	/**
	 * 读取Excel第一个工作表：第一行为表头，其后每行一个实例，各列按声明顺序存入实例属性
	 * @param path 文件路径加文件名
	 * @param clazz 实例对象(Class)
	 */
	public static List<?> getExcel(String path, Class clazz) throws Exception {
		logger.info("--->>开始解析Excel文件[{}]<<---", path);
		List<Object> list = new ArrayList<Object>();
		Field[] fields = clazz.getDeclaredFields();
		DataFormatter formatter = new DataFormatter();
		// The file is opened read-only with a null password, and try-with-resources closes the
		// workbook even when parsing fails.
		try (Workbook workbook = WorkbookFactory.create(new File(path), null, true)) {
			Sheet sheet = workbook.getSheetAt(0);
			// Starts one row after the first, skipping the header. Rows that are absent are
			// skipped, but a row that exists with only blank cells still produces an instance.
			for (int r = sheet.getFirstRowNum() + 1; r <= sheet.getLastRowNum(); r++) {
				Row row = sheet.getRow(r);
				if (row == null) {
					continue;
				}
				Object obj = clazz.newInstance();
				// getLastCellNum is one past the last cell index, so every cell of the row is
				// visited. A row with more cells than the class has declared fields throws
				// ArrayIndexOutOfBoundsException.
				for (int i = 0; i < row.getLastCellNum(); i++) {
					// The setter name is set plus the field name with its first letter
					// capitalised, so accountNo gives setAccountNo(String). A missing cell yields
					// an empty string, and full-width spaces are removed from the text.
					Method method = clazz.getMethod("set" + fields[i].getName().substring(0, 1).toUpperCase()
							+ fields[i].getName().substring(1), String.class);
					//单元格按显示的文本取值
					method.invoke(obj, formatter.formatCellValue(row.getCell(i)).replaceAll("　", ""));
				}
				list.add(obj);
			}
		}
		logger.info("--->>Excel文件[{}]解析完成,读取总条数：[{}]<<---", path, list.size());
		return list;
	}
}
