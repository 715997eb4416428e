/*
 * Holds application-wide values: a salt string, default passwords for administrators and users, a
 * few mutable static settings, and nested interfaces that group code strings for task, report,
 * data source, comparison and result states. None of it runs any logic; other code compares
 * against these values, and the codes are strings, so their exact characters matter ("0000" is not
 * "0"). The same digit strings recur across groups with different meanings, so a code only has
 * meaning together with the group it came from.
 */
package com.galsarix.stams.util;

public class Constant {
	
	public static final String STAMS_SALT="STAMS";

	//管理员初始化密码
	public static final String ADMIN_PASS_WORD = "88888888";
 	//用户初始化密码
	public static final String USER_PASS_WORD = "6666666666";
	
	/**
	 * Unlike the constants, this field and the TOKEN and URL fields below are non-final statics.
	 * One copy is shared by every reader in the process, and it holds whatever value was last
	 * assigned.
	 */
	public static boolean NEED_EDIT_DEFAULT_PSW = false;
	
	// 登陆成功Token
	public static String TOKEN = "";
	
    //拉取周报数据的公共url部分
    public static String STBBD_URL_GSSJ = "";
    
    // 银行web端公共url
    public static String STBBD_URL_SYS = "";
    
    // 工商端
    public static String URL_WF = "";
    
    // 银行后台
    public static String URL_BF = "";
    
    public static final int ARRAY_LENGTH_MAX = 100;
	
	/**
	 * The child flags are the strings "1" and "0", not booleans, so they must be compared with
	 * equals.
	 */
	public static final String CHILD_HAVE = "1";
	public static final String CHILD_NO = "0";
	
	/**
	 * TOCHANGEPSW_TRUE is the text "true", and with equals it matches only that exact lower-case
	 * string.
	 */
	public static final String TOCHANGEPSW_TRUE = "true";
	public static final String USER_STATUS_LOGOUT = "0";
	public static final String USER_STATUS_EXIST = "1";
	public static final int MENU_MAX = 9999;
    
	/**
	 * Account types are the strings "0" to "6", one per constant, so comparisons need string
	 * equality rather than numeric order.
	 */
	public static final String ACCOUNT_TYPE_ZERO = "0";
	public static final String ACCOUNT_TYPE_ONE = "1";
	public static final String ACCOUNT_TYPE_TWO = "2";
	public static final String ACCOUNT_TYPE_THREE = "3";
	public static final String ACCOUNT_TYPE_FOUR = "4";
	public static final String ACCOUNT_TYPE_FIVE = "5";
	public static final String ACCOUNT_TYPE_SIX = "6";
	/**
	 * 静态码表
	 *
	 */
	public interface StaticCode{
		/**
		 * 每年年检的项目
		 */
		public String YEAR_CHECK_ITEM = "YearCheckItem";
		/**
		 * 每年年检项目使用状态
		 */
		public Character YEAR_CHECK_ITEM_USESTATUS = 'U';
		/**
		 * 每年年检Key为查询的Item
		 */
		public String YEAR_CHECK_ITEM_RETURNKEY = "label";
		/**
		 * 每年年检value 为返回的item Name
		 */
		public String YEAR_CHECK_ITEM_RETURNVALUE = "value";
	}
	/**
	 * 周报任务状态
	 */
	public interface BusiState{
		/**
		 * Fields in these nested interfaces are implicitly public static final, so the StaticCode
		 * fields written without modifiers are constants too. BusiState's "0" and "1" reuse the
		 * values of TaskState's NOT_START and STARTUP.
		 */
		public static final String STARTUP="1";
		public static final String NOT_START="0";
	}
	/**
	 * 每周报表执行异常或中断Task状态
	 */
	public interface TaskState{
		/**
		 * TaskState and ExecState share "2" to "4" for executing, success and fail, but "1" is
		 * STARTUP in one and PREPARING in the other. CheckCode reverses two of these: there "2"
		 * means complete and "3" means executing.
		 */
		public static final String FAIL="4";
		public static final String SUCCESS="3";
		public static final String EXCUTING="2";
		public static final String STARTUP="1";
		public static final String NOT_START="0";
	}
	/**
	 * 每周报表执行异常或中断 EXEC状态
	 */
	public interface ExecState{
		public static final String FAIL="4";
		public static final String SUCCESS="3";
		public static final String EXCUTING="2";
		public static final String PREPARING="1";
	}
	
	
	/**
	 * 分类类别- 任务类别代码
	 *
	 */
	public interface TaskCode{
		/**
		 * Task codes are compared by their values, and IMPORT_BANK_DATA_CODE's value is spelled
		 * differently from its constant name.
		 */
		public static final String SCANNING_MONITOR_CODE="Monitor";
		public static final String YEAR_CHECK_CODE="YearCheck";
		public static final String DATA_COMPARE_CODE="DataCompare";
		public static final String YEAR_CHECK_REPORT_CODE="YearCheckReport";
		public static final String FTP_DOWNLOAD_CODE="FtpDownload";
		public static final String IMPORT_BANK_DATA_CODE="ImportAccData";

	}
	/**
	 * 分类类别-数据类别
	 *
	 */
	public interface DataSourceType{
		public static final String DATASOURCE_PBC_TYPE="1";
		public static final String DATASOURCE_ACCOUNT_TYPE="2";
		public static final String DATASOURCE_SEAL_TYPE="3";
		public static final String DATASOURCE_CLIENT_TYPE="4";
	}
	/**
	 * 分类类别-同步状态
	 *
	 */
	
	public interface DataSourceState{
		/**
		 * DataSourceState and ReportState both use "0" to "3" in the same order: not started, in
		 * execution, completed, error.
		 */
		public static final String DATASOURCE_STATE_NOT_STARTED="0";
		public static final String DATASOURCE_STATE_IN_EXECUTION="1";
		public static final String DATASOURCE_STATE_COMPLETED="2";
		public static final String DATASOURCE_STATE_ERROR="3";
	}
	/**
	 * 周报状态
	 *
	 */
	public interface ReportState{
		/**
		 * 未开始
		 */
		public static final String REPORT_STATE_NOT_STARTED="0";
		/**
		 * 执行中
		 */
		public static final String REPORT_STATE_IN_EXECUTION="1";
		/**
		 * 已完成
		 */
		public static final String REPORT_STATE_COMPLETED="2";
		/**
		 * 异常
		 */
		public static final String REPORT_STATE_ERROR="3";
	}
	
	
	/**
	 * 状态类别代码
	 * 报送分类类别
	 *
	 */
	public interface ReportType{
		/**
		 * Report types run from "1" to "6", with the year report at "4", between change and
		 * suspend.
		 */
		public static final String REPORT_TYPE_OPEN="1";
		public static final String REPORT_TYPE_CHANGE="2";
		public static final String REPORT_TYPE_DESTROY="3";
        public static final String REPORT_TYPE_YEAR="4";
		public static final String REPORT_TYPE_SUSPEND="5";
		public static final String REPORT_TYPE_ORGCORD="6";
	}
	/**
	 * 对比结果关键字
	 *
	 */
	public interface CheckCode{
		/**
		 * SINGLE, LIST and PAGE are int codes, while the other constants in this interface are
		 * strings.
		 */
		public static final int SINGLE = 0;
		public static final int LIST = 1;
		public static final int PAGE = 2;
		/**
		 * 账户编号关键字
		 */
		public static final String COMPAREKEYACCOUNTCODE = "1";
		/**
		 * 账户名称关键字
		 */
		public static final String COMPAREKEYACCOUNTNAME = "2";
		/**
		 * 初始化
		 */
		public static final String TASKSTATUS_INITIAL = "0";
		/**
		 * 可执行状态
		 */
		public static final String TASKSTATUS_STARTUP = "1";
		/**
		 *执行完成
		 */
		public static final String TASKSTATUS_COMPLETE = "2";
		/**
		 * 执行中
		 */
		public static final String TASKSTATUS_EXECUTE = "3";
		/**
		 * 异常
		 */
		public static final String TASKSTATUS_FAIL = "4";
		/**
		 * 比较值一致
		 */
		public static final String IDENTICAL_YES = "1";
		/**
		 * 比较值不一致
		 */
		public static final String IDENTICAL_NO = "0";
		/**
		 * 未知
		 */
		public static final String IDENTICAL_NONE = "-1";
	}
	
	/**
	 * 分页
	 *
	 */
	public interface Page {
		/**
		 * Page numbering starts at 1, not 0, and the default page holds 5 rows.
		 */
		public final static int DEFAULT_PAGE_NUM = 1;
		public final static int DEFAULT_PAGE_SIZE = 5;
	}
	
	/**
	 * Success-type results use the "000x" range and errors the "20xx" range. The values are not in
	 * declaration order: DEL_DATA_ERR is "2017" and PRINT_CODE is "2018". A new code therefore has
	 * to be checked against every existing value, not just the last one declared.
	 */
	public interface ResultCode{
		/**
		 * 成功
		 */
		public static final String SUCCESS = "0000";
		/**
		 * 更新成功
		 */
		public static final String UPDATE_SUCCESS = "0002";
		/**
		 * 失败
		 */
		public static final String FAIL = "0001";
		/**
		 * 参数错误
		 */
		public static final String PARAM_ERR = "2001";
		/**
		 * 系统错误
		 */
		public static final String SYS_ERR = "2003";
		/**
		 * 保存数据发生错误
		 */
		public static final String SAVE_DATA_ERR = "2004";

		/**
		 * 查询数据错误
		 */
		public static final String QUERY_DATA_ERR = "2005";
		/**
		 *更新数据发生错误
		 */
		public static final String UPDATE_DATA_ERR = "2006";
		/**
		 * 删除数据发生错误
		 */
		public static final String DEL_DATA_ERR = "2017";
		/**
		 * 旧密码错误
		 */
		public static final String OLD_PWD_ERR  = "2007";
		/**
		 * 新密码错误
		 */
		public static final String NEW_PWD_ERR = "2008";
		/**
		 * 更新密码失败
		 */
		public static final String UPDATE_PWD_FAILURE = "2009";
		/**
		 * 用户名错误
		 */
		public static final String LOGIN_NAME_ERR = "2010";
		/**
		 * 密码错误
		 */
		public static final String LOGIN_PWD_ERR = "2011";
		/**
		 * 账号已被冻结
		 */
		public static final String ACCT_LOCKED = "2015";
		/**
		 * 登录接口系统错误
		 */
		public static final String LOGIN_OTHER_ERR = "2016";
		/**
		 * 上传数据失败
		 */
		public static final String UPLOAD_DATA_ERR = "2012";
		/**
		 * 数据已存在
		 */
		public static final String DATA_EXIST = "2013";
		/**
		 * 连接无法或不存在
		 */
		public static final String NET_CONNECT_ERR = "2014";
		
		/**
		 * 打印状态
		 */
		public static final String PRINT_CODE = "2018";
	}
	
	/**
	 * 每年年检对比关键信息哪些是否一致
	 *
	 */
	public interface YearCheckEspecialCode{
	    /**
	     * 公司企业状态
	     */
	    public static final String COMPANY_ENTERPRISE_STATUS = "companyEnterpriseStatus";
	    /**
	     * 账户状态
	     */
	    public static final String ACCOUNT_STATUS = "accountStatus";
	}

}
