-- Batch jobs B-IN-64 to B-IN-84 (issue 28): the jobs' rows in BATCH_FW_JOB (and their parameters in
-- BATCH_FW_JOB_PARAM), and the stored procedures that their batchlets call through NGBatchProcCallBO.
-- The self-service portal's tables, which the SQL reaches through the database link EA_TO_SS, are
-- the tables of the same name here.

INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT) VALUES (2865, 'IN-TFWRK-MLY', 'BATCH', SYSDATE);
INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT) VALUES (2876, 'IN-APPEL-DLY', 'BATCH', SYSDATE);
INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT) VALUES (2877, 'IN-INRVW-DLY', 'BATCH', SYSDATE);
INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT) VALUES (2884, 'SPLRD', 'BATCH', SYSDATE);
INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT) VALUES (2883, 'HPEPROV', 'BATCH', SYSDATE);

-- The interview details' run date as the SQL of VmAppInInterviewDetailsDAO names it.
ALTER TABLE VM_APP_IN_INTERVIEW_DETAILS ADD COLUMN IF NOT EXISTS BATCH_RUN_DT VARCHAR2(250);
-- The status of a provider's staff account as the SQL of HpeProviderStaffDAO and HpeProviderDAO
-- names it (AP active, DE deactivated).
ALTER TABLE HPE_PROVIDER_ACCOUNT ADD COLUMN IF NOT EXISTS STATUS VARCHAR2(2);
-- The household composition of a worker's caseload and the row's ROWID as the SQL of MoEmployeesDAO
-- selects them.
ALTER TABLE MO_EMPLOYEES ADD COLUMN IF NOT EXISTS HH_COMPOSITION_ELDERLY VARCHAR2(250);
ALTER TABLE MO_EMPLOYEES ADD COLUMN IF NOT EXISTS HH_COMPOSITION_CHILDREN VARCHAR2(250);
ALTER TABLE MO_EMPLOYEES ADD COLUMN IF NOT EXISTS ROWID VARCHAR2(36) DEFAULT (UUID());

-- The send file of the monthly RE388811 report (IN-TFWRK-MLY): filePath of the run; a legacy file
-- to merge is a receive row whose target name ends in Lgy, with its FW_BATCH_FILE_CONTROL row.
INSERT INTO FW_BATCH_FTP_FILE_LOOKUP (JOB_ID, FILE_NAME, TARGET_FILE_NAME, FILE_TYPE) VALUES ('IN-TFWRK-MLY', 'RE388811SndDat', 'RE388811SndDat', 'S');

DELIMITER //

-- SSP appeal submit (IN-APPEL-DLY): the appeals submitted on the portal that no batch has taken yet
-- are taken on the day of the run, marked with that day in the database's default date form
-- (DD-MON-YY), the form in which SSPAppealBatchlet counts them (BATCH_UPDATE_DATE LIKE ?).
CREATE OR REPLACE PROCEDURE SSP_SUBMIT_APPEAL AS
BEGIN
	UPDATE CP_CMB_APPEAL_SUBMIT SET BATCH_UPDATE_DATE = UPPER(TO_CHAR(SYSDATE, 'DD-MON-YY')),
		UPDATE_USER_ID = 'IN-APPEL-DLY', UPDATE_DT = SYSDATE
	WHERE BATCH_UPDATE_DATE IS NULL;
END;
//

-- SSP interview details (IN-INRVW-DLY): the interview appointments that no batch has taken yet are
-- taken on the day of the run, marked with that day (DD-MON-YY), which SSPInterviewBatchlet finds
-- in BATCH_RUN_DT LIKE '%<day>%'.
CREATE OR REPLACE PROCEDURE SSP_INTERVIEW_DETAILS AS
BEGIN
	UPDATE VM_APP_IN_INTERVIEW_DETAILS SET BATCH_RUN_DT = UPPER(TO_CHAR(SYSDATE, 'DD-MON-YY')),
		UPDATE_USER_ID = 'IN-INRVW-DLY', UPDATE_DT = SYSDATE
	WHERE BATCH_RUN_DT IS NULL;
END;
//

-- HPE provider maintenance (HPEPROV): a provider staff account whose end date has passed is
-- deactivated as the on-line removal does it (status DE, batch switch I, HpeProviderStaffDAO).
CREATE OR REPLACE PROCEDURE HPE_PROVIDER_MAINTENANCE AS
BEGIN
	UPDATE HPE_PROVIDER_ACCOUNT SET STATUS = 'DE', BATCH_SW = 'I', UPDATE_USER_ID = 'HPEPROV', UPDATE_DT = SYSDATE
	WHERE STATUS = 'AP' AND END_DT < TRUNC(SYSDATE, 'DD');
END;
//

DELIMITER ;
