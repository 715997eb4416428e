-- 建表与初始数据：每次启动执行，已存在的表和数据不受影响（CREATE TABLE IF NOT EXISTS, MERGE/INSERT ... WHERE NOT EXISTS）
-- 适用于 H2（MySQL 模式）与 MySQL/MariaDB

-- ==================== 开户：产品、属性、客户、模块、静态代码、变更日志、地区 ====================
-- (dynamic.product, dynamic.form, dynamic.form.module, dynamic.form.value, dynamic.form.client, acct.log)


-- ==================== 开户 end ====================


-- ==================== 人行报备与人行用户 ====================
-- (acct.report, pbc.print, system.pbcuser)


-- ==================== 人行报备 end ====================


-- ==================== 年检 ====================
-- (yearCheck, yearBatch, checkItem, accountInfo)


-- ==================== 年检 end ====================


-- ==================== 监控、数据导入、开户校验 ====================
-- (accountCount, account.beneficiary, companyInfo, datasource, system.task.ftp, DGKH_*)

CREATE TABLE IF NOT EXISTS DGKH_QYXX (
    YD_UNISCID VARCHAR(32) NOT NULL PRIMARY KEY,
    YD_ENTNAME VARCHAR(200),
    ipoCompany VARCHAR(10),
    YD_DOM VARCHAR(300),
    YD_DOMADDRESS VARCHAR(20),
    YD_FRNAME VARCHAR(100),
    YD_INDUSTRYPHY VARCHAR(20),
    YD_INDUSTRYCO VARCHAR(20),
    YD_REGCAP VARCHAR(30),
    YD_ESTDATE VARCHAR(8),
    YD_OPTO VARCHAR(8),
    YD_OPSCOPE VARCHAR(2000),
    YD_REGSTATE VARCHAR(10),
    YD_REGSTATE_CN VARCHAR(50),
    YD_INV1 VARCHAR(200),
    YD_CERTYPE_CN1 VARCHAR(50),
    YD_CERNO1 VARCHAR(50),
    YD_SUBCONPROP1 VARCHAR(20),
    YD_INV2 VARCHAR(200),
    YD_CERTYPE_CN2 VARCHAR(50),
    YD_CERNO2 VARCHAR(50),
    YD_SUBCONPROP2 VARCHAR(20)
);
CREATE TABLE IF NOT EXISTS DGKH_SXQY (
    YD_UNISCID VARCHAR(32) NOT NULL PRIMARY KEY,
    YD_ENTNAME VARCHAR(200)
);
CREATE TABLE IF NOT EXISTS DGKH_PBQY (
    YD_UNISCID VARCHAR(32) NOT NULL PRIMARY KEY,
    YD_ENTNAME VARCHAR(200)
);
CREATE TABLE IF NOT EXISTS data_source (
    DS_ID BIGINT NOT NULL PRIMARY KEY,
    DS_NAME VARCHAR(50),
    DS_TABLE VARCHAR(50),
    DS_NOTE VARCHAR(200),
    DS_TYPE VARCHAR(2),
    DS_STATE VARCHAR(2),
    LAST_UPDATE_TIME TIMESTAMP NULL,
    LAST_UPDATE_DES VARCHAR(500),
    LAST_COMPLETE_TIME VARCHAR(20),
    REMARK VARCHAR(200),
    BAK VARCHAR(200)
);
INSERT IGNORE INTO data_source (DS_ID, DS_NAME, DS_TABLE, DS_NOTE, DS_TYPE, DS_STATE) VALUES (1, '人行账户', 'PBC_ACCOUNT', 'PBC开头的Excel文件', '1', '1');
INSERT IGNORE INTO data_source (DS_ID, DS_NAME, DS_TABLE, DS_NOTE, DS_TYPE, DS_STATE) VALUES (2, '行内账户', 'BANK_ACCOUNT', 'ACC开头的GBK文本文件', '2', '1');
INSERT IGNORE INTO data_source (DS_ID, DS_NAME, DS_TABLE, DS_NOTE, DS_TYPE, DS_STATE) VALUES (3, '验印账户', 'SEAL_ACCOUNT', 'SEAL开头的Excel文件', '3', '1');
INSERT IGNORE INTO data_source (DS_ID, DS_NAME, DS_TABLE, DS_NOTE, DS_TYPE, DS_STATE) VALUES (4, '行内客户', 'BANK_CLIENT', 'CLIENT开头的GBK文本文件', '4', '1');
CREATE TABLE IF NOT EXISTS PBC_ACCOUNT (
    ACCOUNT_NO VARCHAR(40) NOT NULL PRIMARY KEY,
    BRANCH_CODE VARCHAR(20),
    BRANCH_NAME VARCHAR(200),
    DEPOSIT_NAME VARCHAR(200),
    AREA_CODE VARCHAR(10),
    ACCOUNT_NAME VARCHAR(200),
    ACCOUNT_TYPE_CN VARCHAR(50),
    ACCOUNT_TYPE VARCHAR(10),
    CHECK_NUMBER VARCHAR(40),
    OPEN_DATE VARCHAR(20),
    CLOSE_DATE VARCHAR(20),
    ACCOUNT_STATUS_CN VARCHAR(20)
);
CREATE TABLE IF NOT EXISTS SEAL_ACCOUNT (
    ACCOUNT_NO VARCHAR(40) NOT NULL PRIMARY KEY,
    ACCOUNT_NAME VARCHAR(200),
    OPEN_DATE VARCHAR(20),
    SEAL_STATUS VARCHAR(20)
);


-- ==================== 监控 end ====================
