/*
 * Checks the PBC user service's life cycle and its duplicate rule. Each test uses an org code made
 * unique with nanoTime. user() fills a PbcUserDto with system id 1 and code type 2 and derives the
 * login name from the reporter. listPbcUserPage filtered by orgCode therefore returns only that
 * test's users.
 */
package com.galsarix.stams.service.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galsarix.stams.po.common.ResultDto;
import com.galsarix.stams.po.system.PbcUserDto;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class PbcUserServiceTest {

	@Autowired
	private IPbcUserService proxyPbcUserService;

	private PbcUserDto user(String orgCode, String reporter) {
		PbcUserDto user = new PbcUserDto();
		user.setOrgCode(orgCode);
		user.setSystemId("1");
		user.setCodeType("2");
		user.setReporter(reporter);
		user.setLoginName("login" + reporter);
		user.setLoginPwd("pwd");
		return user;
	}

	@Test
	public void userSavedListedChangedAndDeleted() {
		String org = "U6" + System.nanoTime();
		assertTrue(((ResultDto) proxyPbcUserService.savePbcUser(user(org, "A"))).isSuccess());
		Map<String, Object> query = new HashMap<>();
		query.put("orgCode", org);
		List<Object> rows = proxyPbcUserService.listPbcUserPage(query, "1", "10").getList();
		assertEquals(1, rows.size());
		// Page rows are PbcUserDto objects. The id of the saved row is what the update, load and
		// delete calls below rely on.
		PbcUserDto saved = (PbcUserDto) rows.get(0);
		assertEquals("loginA", saved.getLoginName());

		saved.setLoginPwd("changed");
		assertTrue(((ResultDto) proxyPbcUserService.updatePbcUser(saved)).isSuccess());
		query.put("id", saved.getId());
		// load uses the same map that holds orgCode, now with the id added. The password is
		// expected back as the plain text it was set to.
		assertEquals("changed", ((PbcUserDto) proxyPbcUserService.loadPbcUser(query)).getLoginPwd());

		List<String> ids = Collections.singletonList(saved.getId());
		assertTrue(((ResultDto) proxyPbcUserService.deletePbcUser(ids)).isSuccess());
		// After deletion load returns null. Deleting the same ids again reports failure rather
		// than success.
		assertNull(proxyPbcUserService.loadPbcUser(query));
		assertFalse(((ResultDto) proxyPbcUserService.deletePbcUser(ids)).isSuccess());
	}

	@Test
	public void sameOrgSystemCodeTypeAndReporterIsRefusedWith2013() {
		String org = "U6" + System.nanoTime();
		assertTrue(((ResultDto) proxyPbcUserService.savePbcUser(user(org, "A"))).isSuccess());
		// A different reporter under the same org, system id and code type is accepted.
		assertTrue(((ResultDto) proxyPbcUserService.savePbcUser(user(org, "B"))).isSuccess());
		// Repeats every field of the first user, reporter A included.
		ResultDto again = (ResultDto) proxyPbcUserService.savePbcUser(user(org, "A"));
		// The refusal carries code 2013, and the total stays at two, so the refused save added no
		// row.
		assertEquals("2013", again.getCode());
		assertFalse(again.isSuccess());
		Map<String, Object> query = new HashMap<>();
		query.put("orgCode", org);
		assertEquals(2, proxyPbcUserService.listPbcUserPage(query, "1", "10").getTotal());
	}
}
