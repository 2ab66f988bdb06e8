-- Interface jobs B-IN-22 to B-IN-42 (US Bank receive, PeopleSoft, DPI, FACSES, 1099, IRS UFO, Job
-- Service, hospitals, LIS, NDNH, PARIS, SDX): the rows every run of them reads and what their SQL
-- names that the data layer's tables lack. Loaded with SET sql_mode=ORACLE.

-- The tasks the jobs raise (TmTaskManager): each task's code, type (CM a case's task, CL a client's:
-- one on each of the individual's cases), name and text (~: its place holders), then the same
-- settings for all: priority M, due in 5 business days (DUEDATE, CALBUS, PRIORFOLLOW) and the role
-- it goes to (500003: the case's worker; a case without one leaves the task new, NW).
INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE, EFFBEGINDATE) VALUES
	('TASKTYPE', 6200001, 'CODE', 'CM', DATE '2000-01-01'),
	('TASKTYPE', 6200001, 'DESCRIPTION', 'Case management', DATE '2000-01-01'),
	('TASKTYPE', 6200001, 'ISCLIENTSW', 'N', DATE '2000-01-01'),
	('TASKTYPE', 6200002, 'CODE', 'CL', DATE '2000-01-01'),
	('TASKTYPE', 6200002, 'DESCRIPTION', 'Client', DATE '2000-01-01'),
	('TASKTYPE', 6200002, 'ISCLIENTSW', 'Y', DATE '2000-01-01'),
	('TASKCONTROL', 6200301, 'CODE', '301', DATE '2000-01-01'),
	('TASKCONTROL', 6200301, 'TASKTYPE', 'CM', DATE '2000-01-01'),
	('TASKCONTROL', 6200301, 'DESCRIPTION', 'US Bank EPC enrolment rejected (CCAP)', DATE '2000-01-01'),
	('TASKCONTROL', 6200301, 'TASKDESC', 'US Bank rejected the EPC card enrolment of individual ~', DATE '2000-01-01'),
	('TASKCONTROL', 6200302, 'CODE', '302', DATE '2000-01-01'),
	('TASKCONTROL', 6200302, 'TASKTYPE', 'CM', DATE '2000-01-01'),
	('TASKCONTROL', 6200302, 'DESCRIPTION', 'US Bank EPC enrolment rejected (TANF)', DATE '2000-01-01'),
	('TASKCONTROL', 6200302, 'TASKDESC', 'US Bank rejected the EPC card enrolment of a member of case ~', DATE '2000-01-01'),
	('TASKCONTROL', 6200051, 'CODE', '51', DATE '2000-01-01'),
	('TASKCONTROL', 6200051, 'TASKTYPE', 'CM', DATE '2000-01-01'),
	('TASKCONTROL', 6200051, 'DESCRIPTION', 'State hospital admission (SSN match)', DATE '2000-01-01'),
	('TASKCONTROL', 6200051, 'TASKDESC', '~ (individual ~) was admitted to the state hospital', DATE '2000-01-01'),
	('TASKCONTROL', 6200052, 'CODE', '52', DATE '2000-01-01'),
	('TASKCONTROL', 6200052, 'TASKTYPE', 'CM', DATE '2000-01-01'),
	('TASKCONTROL', 6200052, 'DESCRIPTION', 'State hospital admission (name match)', DATE '2000-01-01'),
	('TASKCONTROL', 6200052, 'TASKDESC', '~ (individual ~) may have been admitted to the state hospital: matched on name', DATE '2000-01-01'),
	('TASKCONTROL', 6200053, 'CODE', '53', DATE '2000-01-01'),
	('TASKCONTROL', 6200053, 'TASKTYPE', 'CM', DATE '2000-01-01'),
	('TASKCONTROL', 6200053, 'DESCRIPTION', 'State hospital discharge (SSN match)', DATE '2000-01-01'),
	('TASKCONTROL', 6200053, 'TASKDESC', '~ (individual ~) was discharged from the state hospital', DATE '2000-01-01'),
	('TASKCONTROL', 6200054, 'CODE', '54', DATE '2000-01-01'),
	('TASKCONTROL', 6200054, 'TASKTYPE', 'CM', DATE '2000-01-01'),
	('TASKCONTROL', 6200054, 'DESCRIPTION', 'State hospital discharge (name match)', DATE '2000-01-01'),
	('TASKCONTROL', 6200054, 'TASKDESC', '~ (individual ~) may have been discharged from the state hospital: matched on name', DATE '2000-01-01'),
	('TASKCONTROL', 6200185, 'CODE', '185', DATE '2000-01-01'),
	('TASKCONTROL', 6200185, 'TASKTYPE', 'CL', DATE '2000-01-01'),
	('TASKCONTROL', 6200185, 'DESCRIPTION', 'NDNH new hire', DATE '2000-01-01'),
	('TASKCONTROL', 6200185, 'TASKDESC', 'The National Directory of New Hires reports a new job of ~ (individual ~)', DATE '2000-01-01'),
	('TASKCONTROL', 6200042, 'CODE', '42', DATE '2000-01-01'),
	('TASKCONTROL', 6200042, 'TASKTYPE', 'CM', DATE '2000-01-01'),
	('TASKCONTROL', 6200042, 'DESCRIPTION', 'IRS unearned income differs', DATE '2000-01-01'),
	('TASKCONTROL', 6200042, 'TASKDESC', 'The IRS reports unearned income of ~ (individual ~) that differs from the income on record', DATE '2000-01-01'),
	('TASKCONTROL', 6200303, 'CODE', '303', DATE '2000-01-01'),
	('TASKCONTROL', 6200303, 'TASKTYPE', 'CM', DATE '2000-01-01'),
	('TASKCONTROL', 6200303, 'DESCRIPTION', 'Unemployment benefits on a pending case', DATE '2000-01-01'),
	('TASKCONTROL', 6200303, 'TASKDESC', 'Job Service pays unemployment benefits to ~ (individual ~) of this pending case', DATE '2000-01-01'),
	('TASKCONTROL', 6200045, 'CODE', '45', DATE '2000-01-01'),
	('TASKCONTROL', 6200045, 'TASKTYPE', 'CM', DATE '2000-01-01'),
	('TASKCONTROL', 6200045, 'DESCRIPTION', 'Unemployment benefits on an ongoing case', DATE '2000-01-01'),
	('TASKCONTROL', 6200045, 'TASKDESC', 'Job Service pays unemployment benefits to individual ~ of this ongoing case', DATE '2000-01-01'),
	('TASKCONTROL', 6200304, 'CODE', '304', DATE '2000-01-01'),
	('TASKCONTROL', 6200304, 'TASKTYPE', 'CM', DATE '2000-01-01'),
	('TASKCONTROL', 6200304, 'DESCRIPTION', 'Wages on a pending case', DATE '2000-01-01'),
	('TASKCONTROL', 6200304, 'TASKDESC', 'Job Service reports wages of ~ (individual ~) of this pending case', DATE '2000-01-01'),
	('TASKCONTROL', 6200047, 'CODE', '47', DATE '2000-01-01'),
	('TASKCONTROL', 6200047, 'TASKTYPE', 'CM', DATE '2000-01-01'),
	('TASKCONTROL', 6200047, 'DESCRIPTION', 'Wage increase', DATE '2000-01-01'),
	('TASKCONTROL', 6200047, 'TASKDESC', 'Job Service reports increased wages of individual ~', DATE '2000-01-01'),
	('TASKCONTROL', 6200028, 'CODE', '28', DATE '2000-01-01'),
	('TASKCONTROL', 6200028, 'TASKTYPE', 'CL', DATE '2000-01-01'),
	('TASKCONTROL', 6200028, 'DESCRIPTION', 'PARIS income match', DATE '2000-01-01'),
	('TASKCONTROL', 6200028, 'TASKDESC', 'PARIS reports income of ~ (individual ~) that is not on record', DATE '2000-01-01'),
	('TASKCONTROL', 6200026, 'CODE', '26', DATE '2000-01-01'),
	('TASKCONTROL', 6200026, 'TASKTYPE', 'CL', DATE '2000-01-01'),
	('TASKCONTROL', 6200026, 'DESCRIPTION', 'PARIS interstate match', DATE '2000-01-01'),
	('TASKCONTROL', 6200026, 'TASKDESC', 'PARIS reports benefits of ~ (individual ~) in another state', DATE '2000-01-01'),
	('TASKCONTROL', 6200031, 'CODE', '31', DATE '2000-01-01'),
	('TASKCONTROL', 6200031, 'TASKTYPE', 'CL', DATE '2000-01-01'),
	('TASKCONTROL', 6200031, 'DESCRIPTION', 'PARIS veterans match', DATE '2000-01-01'),
	('TASKCONTROL', 6200031, 'TASKDESC', 'PARIS reports VA income of ~ (individual ~) that is not on record', DATE '2000-01-01'),
	('TASKCONTROL', 6200189, 'CODE', '189', DATE '2000-01-01'),
	('TASKCONTROL', 6200189, 'TASKTYPE', 'CL', DATE '2000-01-01'),
	('TASKCONTROL', 6200189, 'DESCRIPTION', 'SSI income differs', DATE '2000-01-01'),
	('TASKCONTROL', 6200189, 'TASKDESC', 'SSA reports SSI income of ~ (individual ~) that differs from the income on record', DATE '2000-01-01'),
	('TASKCONTROL', 6200235, 'CODE', '235', DATE '2000-01-01'),
	('TASKCONTROL', 6200235, 'TASKTYPE', 'CL', DATE '2000-01-01'),
	('TASKCONTROL', 6200235, 'DESCRIPTION', 'SSI income not available', DATE '2000-01-01'),
	('TASKCONTROL', 6200235, 'TASKDESC', 'SSA reports no SSI income for ~ (individual ~)', DATE '2000-01-01'),
	('TASKCONTROL', 6200236, 'CODE', '236', DATE '2000-01-01'),
	('TASKCONTROL', 6200236, 'TASKTYPE', 'CL', DATE '2000-01-01'),
	('TASKCONTROL', 6200236, 'DESCRIPTION', 'SSI recipient without a disability on record', DATE '2000-01-01'),
	('TASKCONTROL', 6200236, 'TASKDESC', 'SSA pays SSI to a member of this case, who has no disability on record', DATE '2000-01-01');
INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE, EFFBEGINDATE)
	SELECT 'TASKCONTROL', ROW_ID, C.COLUMNNAME, C.COLUMNVALUE, DATE '2000-01-01'
	FROM (SELECT DISTINCT ROW_ID FROM RT_ALL_MV WHERE TABLENAME = 'TASKCONTROL' AND ROW_ID BETWEEN 6200000 AND 6299999) T,
		(SELECT 'PRIORITY' COLUMNNAME, 'M' COLUMNVALUE FROM DUAL
		UNION ALL SELECT 'DUEDATE', 'BUS+5' FROM DUAL UNION ALL SELECT 'CALBUS', 'B' FROM DUAL
		UNION ALL SELECT 'PRIORFOLLOW', '1' FROM DUAL UNION ALL SELECT 'ROLE', '500003' FROM DUAL) C;

-- Tables whose rows the given SQL reads with their ROWID, though their cargos have none: the other
-- programs of a task's case (TaskBO's household composition), the case programs of an individual.
ALTER TABLE DC_OTHER_PROGRAMS ADD COLUMN IF NOT EXISTS "ROWID" VARCHAR2(36) DEFAULT (UUID());
ALTER TABLE DC_CASE_PROGRAM_INDV ADD COLUMN IF NOT EXISTS "ROWID" VARCHAR2(36) DEFAULT (UUID());
-- The columns of DC_CASES that the ongoing/pending case finder of DcCasesDAO (findAllPeOgCases) names.
ALTER TABLE DC_CASES ADD COLUMN IF NOT EXISTS UNIQUE_TRANS_ID NUMBER(18), ADD COLUMN IF NOT EXISTS ARCHIVE_DT DATE,
	ADD COLUMN IF NOT EXISTS GPFB_SNAP_SW CHAR(1), ADD COLUMN IF NOT EXISTS INDV_FRAUD_SUSP_SW CHAR(1),
	ADD COLUMN IF NOT EXISTS SIGNED_VRF_CD VARCHAR2(250), ADD COLUMN IF NOT EXISTS FOOD_BNK_SNAP_SW CHAR(1),
	ADD COLUMN IF NOT EXISTS "ROWID" VARCHAR2(36) DEFAULT (UUID());
-- The history row kind of the living arrangements, which their finders select on (PARIS matches).
ALTER TABLE DC_INDV_LIVING_ARNGMNTS ADD COLUMN IF NOT EXISTS HIST_NAV_IND CHAR(1);
-- The wages of the wage match, which the SQL sums and reads as Oracle's NUMBER (BigDecimal).
ALTER TABLE IN_JOBSERVICE_WAGEMATCH MODIFY WAGE_AMOUNT NUMBER(15,2);
-- The state hospital rows have no key column: the jobs that replace them delete them by ROWID.
ALTER TABLE IN_STATE_HOSPITAL ADD COLUMN IF NOT EXISTS "ROWID" VARCHAR2(36) DEFAULT (UUID());

-- The numbers of the tasks TmTaskStatusDAO inserts.
CREATE SEQUENCE IF NOT EXISTS TM_TASK_STATUS_SEQ;

-- The jobs (BATCH_FW_JOB; a start without -parameters reads its parameters in BATCH_FW_JOB_PARAM)
-- and their files (FW_BATCH_FTP_FILE_LOOKUP: R a file received, read from the newest run in
-- FW_BATCH_FILE_CONTROL; S a file sent, written for the run's as-of date; a name ending in Dat
-- becomes the job's filePath, in Lgy its legacyFile, in Rpt its reportFilePath).
INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT) VALUES
	(26220, 'IN-RUSBC-DLY', 'BATCH', SYSDATE),
	(26221, 'IN-RUSBT-DLY', 'BATCH', SYSDATE);
INSERT INTO FW_BATCH_FTP_FILE_LOOKUP (JOB_ID, FILE_NAME, TARGET_FILE_NAME, FILE_TYPE, CREATE_USER_ID, CREATE_DT) VALUES
	('IN-RUSBC-DLY', 'UsBankEpcCcapRcvDat', 'UsBankEpcCcapRcvDat', 'R', 'BATCH', SYSDATE),
	('IN-RUSBT-DLY', 'UsBankEpcTanfRcvDat', 'UsBankEpcTanfRcvDat', 'R', 'BATCH', SYSDATE);
INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT) VALUES (26340, 'IN-RCASH-DLY', 'BATCH', SYSDATE);
INSERT INTO FW_BATCH_FTP_FILE_LOOKUP (JOB_ID, FILE_NAME, TARGET_FILE_NAME, FILE_TYPE, CREATE_USER_ID, CREATE_DT) VALUES
	('IN-RCASH-DLY', 'StateHospitalAdmitDat', 'StateHospitalAdmitDat', 'R', 'BATCH', SYSDATE);
INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT) VALUES (26330, 'RJSHD', 'BATCH', SYSDATE);
INSERT INTO FW_BATCH_FTP_FILE_LOOKUP (JOB_ID, FILE_NAME, TARGET_FILE_NAME, FILE_TYPE, CREATE_USER_ID, CREATE_DT) VALUES
	('RJSHD', 'StateHospitalDischargeDat', 'StateHospitalDischargeDat', 'R', 'BATCH', SYSDATE);
INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT) VALUES (26360, 'IN-RNDNH-MLY', 'BATCH', SYSDATE);
INSERT INTO BATCH_FW_JOB_PARAM (JOB_ID, KEY_NAME, TYPE_CD, STRING_VAL, CREATE_USER_ID, CREATE_DT) VALUES
	(26360, 'splitReceiveBatch', 'STRING', 'true', 'BATCH', SYSDATE);
INSERT INTO FW_BATCH_FTP_FILE_LOOKUP (JOB_ID, FILE_NAME, TARGET_FILE_NAME, FILE_TYPE, CREATE_USER_ID, CREATE_DT) VALUES
	('IN-RNDNH-MLY', 'NdnhNewHiresDat', 'NdnhNewHiresDat', 'R', 'BATCH', SYSDATE),
	('IN-RNDNH-MLY', 'NdnhNewHiresSpl', 'NdnhNewHiresSpl', 'S', 'BATCH', SYSDATE);
INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT) VALUES (26280, 'IN-RCUFO-MLY', 'BATCH', SYSDATE);
INSERT INTO FW_BATCH_FTP_FILE_LOOKUP (JOB_ID, FILE_NAME, TARGET_FILE_NAME, FILE_TYPE, CREATE_USER_ID, CREATE_DT) VALUES
	('IN-RCUFO-MLY', 'IrsUfoRcvDat', 'IrsUfoRcvDat', 'R', 'BATCH', SYSDATE),
	('IN-RCUFO-MLY', 'IrsUfoRcvLgy', 'IrsUfoRcvLgy', 'S', 'BATCH', SYSDATE);
INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT) VALUES (26310, 'IN-RCVUI-MLY', 'BATCH', SYSDATE);
INSERT INTO FW_BATCH_FTP_FILE_LOOKUP (JOB_ID, FILE_NAME, TARGET_FILE_NAME, FILE_TYPE, CREATE_USER_ID, CREATE_DT) VALUES
	('IN-RCVUI-MLY', 'JobServiceUibRcvDat', 'JobServiceUibRcvDat', 'R', 'BATCH', SYSDATE);
INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT) VALUES (26320, 'IN-RCVWM-MLY', 'BATCH', SYSDATE);
INSERT INTO FW_BATCH_FTP_FILE_LOOKUP (JOB_ID, FILE_NAME, TARGET_FILE_NAME, FILE_TYPE, CREATE_USER_ID, CREATE_DT) VALUES
	('IN-RCVWM-MLY', 'JobServiceWageRcvDat', 'JobServiceWageRcvDat', 'R', 'BATCH', SYSDATE);
INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT) VALUES (26390, 'IN-RCPFE-MLY', 'BATCH', SYSDATE);
INSERT INTO FW_BATCH_FTP_FILE_LOOKUP (JOB_ID, FILE_NAME, TARGET_FILE_NAME, FILE_TYPE, CREATE_USER_ID, CREATE_DT) VALUES
	('IN-RCPFE-MLY', 'ParisFederalRcvDat', 'ParisFederalRcvDat', 'R', 'BATCH', SYSDATE);

-- The numbers of the PARIS matches (IN_PARIS_MATCH, which the state and VA matches share) and of
-- the federal matches, drawn on insert (their generated DAOs).
CREATE SEQUENCE IF NOT EXISTS IN_PARIS_MATCH_SEQ;
CREATE SEQUENCE IF NOT EXISTS IN_PARIS_FEDERAL_MATCH_SEQ;
INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT) VALUES
	(26400, 'IN-RCPIN-QLY', 'BATCH', SYSDATE),
	(26410, 'RCPVA', 'BATCH', SYSDATE);
INSERT INTO FW_BATCH_FTP_FILE_LOOKUP (JOB_ID, FILE_NAME, TARGET_FILE_NAME, FILE_TYPE, CREATE_USER_ID, CREATE_DT) VALUES
	('IN-RCPIN-QLY', 'ParisInterstateRcvDat', 'ParisInterstateRcvDat', 'R', 'BATCH', SYSDATE),
	('RCPVA', 'ParisVaRcvDat', 'ParisVaRcvDat', 'R', 'BATCH', SYSDATE);
INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT) VALUES (26420, 'RSSASDX', 'BATCH', SYSDATE);
INSERT INTO FW_BATCH_FTP_FILE_LOOKUP (JOB_ID, FILE_NAME, TARGET_FILE_NAME, FILE_TYPE, CREATE_USER_ID, CREATE_DT) VALUES
	('RSSASDX', 'SsaSdxRcvDat', 'SsaSdxRcvDat', 'R', 'BATCH', SYSDATE);
-- The numbers of the SDX records (IN_SDX, which their payments, income, SSNs and spouse share).
CREATE SEQUENCE IF NOT EXISTS IN_SDX_SEQ;
