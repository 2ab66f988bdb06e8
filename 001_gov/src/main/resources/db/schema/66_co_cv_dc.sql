-- Correspondence (co), legacy conversion (cv) and CCAP provider task (dc) batch jobs (issue 30): the
-- rows every run needs (the jobs and their parameters) and the stored procedures the jobs call.
-- Loaded with SET sql_mode=ORACLE.

-- The jobs the launcher starts by name (BATCH_FW_JOB), ids 3001-3016.
INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT) VALUES (3006, 'SSPEmailNoticeGeneration', 'SCHEMA', SYSDATE);
INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT) VALUES (3007, 'SSPReprintNoticeGeneration', 'SCHEMA', SYSDATE);
INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT) VALUES (3008, 'SSPVerificationPurgeRecords', 'SCHEMA', SYSDATE);
INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT) VALUES (3016, 'DcTasksDly', 'SCHEMA', SYSDATE);

-- The parameters of the chunk steps (BATCH_FW_JOB_PARAM): page size (the chunk size) and number of
-- partitions.
INSERT INTO BATCH_FW_JOB_PARAM (JOB_ID, KEY_NAME, TYPE_CD, LONG_VAL, CREATE_USER_ID, CREATE_DT) VALUES (3016, 'pageSize', 'LONG', 100, 'SCHEMA', SYSDATE);
INSERT INTO BATCH_FW_JOB_PARAM (JOB_ID, KEY_NAME, TYPE_CD, LONG_VAL, CREATE_USER_ID, CREATE_DT) VALUES (3016, 'numberOfPartitions', 'LONG', 2, 'SCHEMA', SYSDATE);

-- The self-service portal's e-notice tables that the given SQL names (through the link @EA_TO_SS) and
-- no DAO holds whole: the columns the SQL reads beyond those of the cargo, the users' e-mail
-- addresses, the sent e-mail verification codes and the ad hoc notice requests. IF NOT EXISTS, as
-- other areas' jobs read the same tables.
ALTER TABLE CP_ENOTICE_DETAIL ADD COLUMN IF NOT EXISTS EMAIL_SW CHAR(1);
ALTER TABLE CP_ENOTICE_DETAIL ADD COLUMN IF NOT EXISTS US_MAIL_SW CHAR(1);
CREATE TABLE IF NOT EXISTS CP_USER_EMAIL_DETAIL (
	USER_ID VARCHAR2(100),
	EMAIL_ADDR VARCHAR2(250),
	TEMP_EMAIL_ADDR VARCHAR2(250),
	VERIFIED_SW CHAR(1),
	CREATE_DT DATE,
	UPDATE_DT DATE
);
CREATE TABLE IF NOT EXISTS CP_ENOTICE_VERF_DETAIL (
	USER_ID VARCHAR2(100),
	VERF_CD VARCHAR2(100),
	SENT_DT TIMESTAMP NULL,
	VERF_SW CHAR(1),
	VERF_DT TIMESTAMP NULL
);
CREATE TABLE IF NOT EXISTS CP_ENOTICE_ADHOC_REQ (
	REQUEST_SEQ_NUM NUMBER(18),
	CASE_NUM VARCHAR2(250),
	CO_REQ_SEQ_NUM NUMBER(18),
	PROCESS_SW CHAR(1),
	REQ_DT TIMESTAMP NULL
);

-- Reference rows (RT_ALL_MV, rows 30001-30099) of the tasks the jobs create: task 290, a CCAP
-- provider's licence that expires within 30 days (DcTasksDly), of the type VMG that its finders
-- check; the description's ~ take the provider's name and id.
INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE, EFFBEGINDATE) VALUES ('TASKCONTROL', 30001, 'CODE', '290', DATE '2000-01-01');
INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE, EFFBEGINDATE) VALUES ('TASKCONTROL', 30001, 'TASKTYPE', 'VMG', DATE '2000-01-01');
INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE, EFFBEGINDATE) VALUES ('TASKCONTROL', 30001, 'TASKDESC', 'The child care licence of provider ~ (provider ID ~) expires within 30 days.', DATE '2000-01-01');

-- The columns of the workers' view that task assignment selects on (TaskBO, workers eligible for a
-- task on their role in the office).
ALTER TABLE V_MO_EMP_EMPOFFICE ADD COLUMN IF NOT EXISTS EFF_END_DT DATE;
ALTER TABLE V_MO_EMP_EMPOFFICE ADD COLUMN IF NOT EXISTS ACTIVE_STATUS_CD VARCHAR2(10);

-- The numbers of new tasks (TmTaskStatusDAO.update).

-- The office whose workers get the provider licence tasks (the fixed office number of DcTasksDlyBOImpl).
INSERT INTO MO_OFFICES (OFFICE_NUM, OFFICE_NAME, CASE_OR_PROCESS, EFF_BEGIN_DT, CREATE_USER_ID, CREATE_DT) VALUES (102629, 'Child Care Assistance Program', 'CM', DATE '2000-01-01', 'SCHEMA', SYSDATE);

-- The licence end date of a CCAP provider, which the finders of the licence expiry task select on
-- (PmCcapProvidersDAO.findCurrentByLicEndDt and findCurrentByLicEndDtRange).
ALTER TABLE PM_CCAP_PROVIDERS ADD COLUMN IF NOT EXISTS LIC_END_DATE DATE;

DELIMITER //

-- SSP_ENOTICE_PRINT(as-of date MM/DD/YYYY): the e-notices of the day for the portal. Each notice
-- printed on the date (V_CO_REQUEST, history row) for a case whose portal user takes notices by
-- e-mail at a verified address (as the e-mail sender SspCmbNotificationDAO selects them) is queued
-- once as a portal request (CP_ENOTICE_ADHOC_REQ, PROCESS_SW 'N': no paper reprint asked).
CREATE OR REPLACE PROCEDURE SSP_ENOTICE_PRINT(P_AS_OF_DT IN VARCHAR2) AS
	V_AS_OF_DT DATE := TO_DATE(P_AS_OF_DT, 'MM/DD/YYYY');
BEGIN
	INSERT INTO CP_ENOTICE_ADHOC_REQ (REQUEST_SEQ_NUM, CASE_NUM, CO_REQ_SEQ_NUM, PROCESS_SW, REQ_DT)
	SELECT NEXT VALUE FOR CP_ENOTICE_ADHOC_REQ_1SQ, R.CASE_NUM, R.T2_CO_REQ_SEQ, 'N', SYSDATE
	FROM (SELECT DISTINCT C.CASE_NUM, C.T2_CO_REQ_SEQ
		FROM V_CO_REQUEST C
		WHERE C.HISTORY_SW = 'Y' AND C.PRINT_DT IS NOT NULL AND TRUNC(C.PRINT_DT, 'DD') = V_AS_OF_DT
		AND EXISTS (SELECT 1 FROM CP_ENOTICE_DETAIL A, CP_USER_EMAIL_DETAIL B
			WHERE A.CASE_NUM = C.CASE_NUM AND A.USER_ID = B.USER_ID AND A.EMAIL_SW = 'Y' AND B.VERIFIED_SW = 'Y')
		AND NOT EXISTS (SELECT 1 FROM CP_ENOTICE_ADHOC_REQ Q WHERE Q.CO_REQ_SEQ_NUM = C.T2_CO_REQ_SEQ)) R;
END;
//

-- SSP_NOTICE_REPRINT(as-of date MM/DD/YYYY): the notices whose e-mail failed. The e-mail failure
-- handler asks each such notice again (CP_ENOTICE_ADHOC_REQ, PROCESS_SW 'Y'); each request asked on
-- or before the date marks its notice for reprint on paper (CO_REQUEST_HISTORY_DETAIL.REPRINT_SW)
-- and is then done (PROCESS_SW 'N').
CREATE OR REPLACE PROCEDURE SSP_NOTICE_REPRINT(P_AS_OF_DT IN VARCHAR2) AS
	V_AS_OF_DT DATE := TO_DATE(P_AS_OF_DT, 'MM/DD/YYYY');
BEGIN
	UPDATE CO_REQUEST_HISTORY_DETAIL D SET REPRINT_SW = 'Y', UPDATE_USER_ID = 'SSP_NOTICE_REPRINT', UPDATE_DT = SYSDATE
	WHERE D.CO_REQ_SEQ IN (SELECT Q.CO_REQ_SEQ_NUM FROM CP_ENOTICE_ADHOC_REQ Q
		WHERE Q.PROCESS_SW = 'Y' AND TRUNC(Q.REQ_DT, 'DD') <= V_AS_OF_DT);
	UPDATE CP_ENOTICE_ADHOC_REQ SET PROCESS_SW = 'N' WHERE PROCESS_SW = 'Y' AND TRUNC(REQ_DT, 'DD') <= V_AS_OF_DT;
END;
//

-- SSP_PURGE_RECORDS: e-mail verification codes not used within a day are purged; the user's address
-- awaiting that verification is dropped and, with no verified address left, the user's notices go
-- back to paper mail (EMAIL_SW 'N', US_MAIL_SW 'Y').
CREATE OR REPLACE PROCEDURE SSP_PURGE_RECORDS AS
	V_CUT_OFF DATE := SYSDATE - INTERVAL 1 DAY;
BEGIN
	UPDATE CP_USER_EMAIL_DETAIL SET TEMP_EMAIL_ADDR = NULL, UPDATE_DT = SYSDATE
	WHERE USER_ID IN (SELECT USER_ID FROM CP_ENOTICE_VERF_DETAIL WHERE VERF_SW = 'N' AND SENT_DT < V_CUT_OFF);
	UPDATE CP_ENOTICE_DETAIL SET EMAIL_SW = 'N', US_MAIL_SW = 'Y', UPDATE_DT = SYSDATE
	WHERE USER_ID IN (SELECT USER_ID FROM CP_ENOTICE_VERF_DETAIL WHERE VERF_SW = 'N' AND SENT_DT < V_CUT_OFF)
	AND USER_ID NOT IN (SELECT USER_ID FROM CP_USER_EMAIL_DETAIL WHERE VERIFIED_SW = 'Y');
	DELETE FROM CP_ENOTICE_VERF_DETAIL WHERE VERF_SW = 'N' AND SENT_DT < V_CUT_OFF;
END;
//

DELIMITER ;
