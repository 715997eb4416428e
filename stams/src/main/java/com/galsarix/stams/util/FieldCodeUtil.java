/*
 * Groups the code tables used when filling central-bank and bank forms. Each enum constant is
 * named in Chinese and carries its code string, which is read through getCode. Codes are strings,
 * some with leading zeros and some letters, so they must be compared as text, not as numbers.
 */
package com.galsarix.stams.util;

public class FieldCodeUtil {
	/**
	 * 存款人类别人行编码
	 */
	public enum PbcDepositorPeopleType {
		/**
		 * Two-digit codes run from 01 to 17 and then jump to 20 for the last constant.
		 */
		企业法人("01"),非法人企业("02"),机关("03"),
		实行预算管理的事业单位("04"),非预算管理的事业单位("05"),
		团级含以上军队及分散执勤的支分队("06"),团级含以上武警部队及分散执勤的支分队("07"),
		社会团体("08"),宗教组织("09"),民办非企业组织("10"),
		外地常设机构("11"),外国驻华机构("12"),
		有字号的个体工商户("13"),无字号的个体工商户("14"),
		居民委员会村民委员会社区委员会("15"),
		单位设立的独立核算的附属机构("16"),其他组织("17"),
		境外机构("20");
		
		private String code;

		private PbcDepositorPeopleType(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}
	/**
	 * 法人人行编码
	 */
	public enum PbcPeopleType {
		/**
		 * These codes are single digits, unlike the two-digit depositor codes.
		 */
		法定代表人("1"),单位负责人("2");

		private String code;

		private PbcPeopleType(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}
	/**
	 * 证件类型人行编码
	 */
	public enum PbcIdType {
		身份证("1"),军官证("2"),文职干部证("3"),警官证("4"),士兵证("5"),
		护照("6"),港澳台居民通行证("7"),户口簿("8"),其它合法身份证件("9");

		private String code;

		private PbcIdType(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}
	/**
	 * 行业类型人行编码
	 */
	public enum PbcIndustryCategory {
		/**
		 * Industry codes are the single letters A to U, in order.
		 */
		农林牧渔业("A"),
		采矿业("B"),
		制造业("C"),
		电力煤气及水的生产和供应业("D"),
		建筑业("E"),
		交通运输仓储及邮政业("F"),
		信息传输计算机服务和软件业("G"),
		批发和零售业("H"),
		住宿和餐饮业("I"),
		金融业("J"),
		房地产业("K"),
		租赁和商务服务业("L"),
		科学研究技术服务和地质勘查业("M"),
		水利环境和公共设施管理业("N"),
		居民服务和其他服务业("O"),
		教育("P"),
		卫生社会保障和社会福利业("Q"),
		文化体育和娱乐业("R"),
		公共管理和社会组织("S"),
		国际组织其他行业("T"),
		其他("U");

		private String code;

		private PbcIndustryCategory(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}
	/**
	 * 注册资金币种人行编码
	 */
	public enum PbcRegistMoneyType {
		/**
		 * Codes 1 to 5 are digits and the rest are the letters A to F. The yuan is 1 here, while
		 * RegistMoneyType below uses 01 for the same currency.
		 */
		人民币("1"),美元("2"),港元("3"),日元("4"),欧元("5"),
		英镑("A"),加拿大元("B"),澳大利亚元("C"),
		韩元("D"),新加坡元("E"),
		其它货币折美元("F");

		private String code;

		private PbcRegistMoneyType(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}
	/**
	 * 文件类型人行编码
	 */
	public enum PbcFileType {
		工商营业执照("01"),批文("02"),
		登记证书("03"),开户证明("04");

		private String code;

		private PbcFileType(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}
	/**
	 * 账户类型(银行)编码
	 */
	public enum AcctType {
		基本存款账户("1"),一般存款账户("2"),临时存款账户("3"),专用存款账户("4");
		
		private String code;

		private AcctType(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}
	/**
	 * 注册资金币种
	 */
	public enum RegistMoneyType {
		/**
		 * Holds a single constant with code 01, a separate encoding from PbcRegistMoneyType.
		 */
		人民币元("01");
		
		private String code;

		private RegistMoneyType(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}
}
