/*
 * Seeds a table over plain JDBC using the settings in jdbc.properties. It then queries the table
 * through DBOperator.executeQuery to check that positional parameters bind in order and that row
 * maps are keyed by column label.
 */
package com.galsarix.stams.jdbc;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.galsarix.stams.util.ProperUtil;

public class DBOperatorTest {

	@Test
	public void bindsParamsInOrder() throws Exception {
		try (Connection conn = DriverManager.getConnection(ProperUtil.getValue("jdbc.properties", "jdbc.url"),
				ProperUtil.getValue("jdbc.properties", "jdbc.username"), ProperUtil.getValue("jdbc.properties", "jdbc.password"));
				Statement st = conn.createStatement()) {
			st.execute("CREATE TABLE IF NOT EXISTS DBOP_TEST (ID VARCHAR(10) PRIMARY KEY, NAME VARCHAR(50))");
			// MERGE keyed on ID lets the seeding run again without primary key conflicts.
			st.execute("MERGE INTO DBOP_TEST KEY (ID) VALUES ('dbop1', '甲公司'), ('dbop2', '乙公司'), ('dbop3', '乙公司')");
		}
		List<Map<String, Object>> rows = DBOperator.executeQuery(
				"SELECT ID, NAME AS companyName FROM DBOP_TEST WHERE NAME = ? AND ID <> ?", new String[] { "乙公司", "dbop3" });
		assertEquals(1, rows.size());
		assertEquals("dbop2", rows.get(0).get("ID"));
		assertEquals("乙公司", rows.get(0).get("companyName"));
	}
}
