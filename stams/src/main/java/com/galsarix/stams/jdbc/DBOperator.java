/*
 * Runs one parameterized SQL query per call on its own JDBC connection and returns each row as an
 * ordered map from column label to value. The connection, statement and result set are all closed
 * before the list is returned, so the maps hold plain values and no open cursor.
 */
package com.galsarix.stams.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.galsarix.stams.util.ProperUtil;

/**
 * JDBC查询工具，连接配置在jdbc.properties
 */
public class DBOperator {
	private final static String JDBC_PROPERTIES = "jdbc.properties";

	/**
	 * 执行查询，参数按顺序绑定到sql中的?
	 * @return 每行一个Map：列名-值
	 */
	public static List<Map<String, Object>> executeQuery(String sql, String[] params) throws SQLException {
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		// A new connection is opened on every call, using the values read for the keys jdbc.url,
		// jdbc.username and jdbc.password.
		try (Connection conn = DriverManager.getConnection(ProperUtil.getValue(JDBC_PROPERTIES, "jdbc.url"),
				ProperUtil.getValue(JDBC_PROPERTIES, "jdbc.username"), ProperUtil.getValue(JDBC_PROPERTIES, "jdbc.password"));
				PreparedStatement ps = conn.prepareStatement(sql)) {
			// Every parameter is bound as a string, and params[0] goes to the first ? because JDBC
			// counts from 1. params must not be null; pass an empty array when there are no
			// placeholders.
			for (int i = 0; i < params.length; i++) {
				ps.setString(i + 1, params[i]);
			}
			try (ResultSet rs = ps.executeQuery()) {
				ResultSetMetaData metaData = rs.getMetaData();
				while (rs.next()) {
					Map<String, Object> row = new LinkedHashMap<String, Object>();
					for (int i = 1; i <= metaData.getColumnCount(); i++) {
						// Labels (aliases where the SQL gives them) are the keys, and
						// LinkedHashMap keeps select-list order. Two columns with the same label
						// share one key, so the later column's value wins.
						row.put(metaData.getColumnLabel(i), rs.getObject(i));
					}
					rows.add(row);
				}
			}
		}
		return rows;
	}
}
