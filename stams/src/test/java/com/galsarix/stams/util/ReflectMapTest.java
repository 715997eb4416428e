/*
 * Round trip through ReflectMap: mapToObject fills an OpenAccountParamsVo from a map, and
 * beanToMap turns the bean back into a map of its properties.
 */
package com.galsarix.stams.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.galsarix.stams.po.acct.OpenAccountParamsVo;

public class ReflectMapTest {

	@Test
	public void mapToObjectAndBack() {
		Map<String, Object> accountInfo = new HashMap<String, Object>();
		accountInfo.put("companyName", "某某商店");
		List<Map<String, Object>> clientInfo = new ArrayList<Map<String, Object>>();
		clientInfo.add(new HashMap<String, Object>());
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("accountInfo", accountInfo);
		params.put("clientInfo", clientInfo);
		params.put("userId", 1L);

		OpenAccountParamsVo vo = (OpenAccountParamsVo) ReflectMap.mapToObject(params, OpenAccountParamsVo.class);
		// The same instances are expected rather than copies, so the map and the bean share
		// accountInfo and clientInfo.
		assertSame(accountInfo, vo.getAccountInfo());
		assertSame(clientInfo, vo.getClientInfo());

		Map<String, Object> map = ReflectMap.beanToMap(vo);
		// Exactly two entries: the userId given in params doesn't come back, and the getClass
		// property is left out.
		assertEquals(2, map.size());
		assertSame(accountInfo, map.get("accountInfo"));
		assertSame(clientInfo, map.get("clientInfo"));
		assertFalse(map.containsKey("class"));
	}
}
