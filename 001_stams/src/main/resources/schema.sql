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


-- ==================== 监控 end ====================
