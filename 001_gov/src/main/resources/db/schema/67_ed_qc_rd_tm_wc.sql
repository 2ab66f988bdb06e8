-- Batch jobs of the ED mass update, QC, RD, TM and WC areas (issue 31): the job rows and
-- parameters that every run reads, the columns and tables their given SQL names beyond the data
-- layer's, and the reference rows their code reads. Job ids are drawn after the highest one
-- present, so the area files can be loaded in any combination.

-- The view's columns that the given SQL of the redetermination and mass change finders selects on
-- (CvEdMciEdgIndividualDAO): the EDG's history, payment end, effective end and delete switch, and
-- the recertification record's end.
ALTER TABLE V_ED_ELIGIBILITY_RECERT_DATES
	ADD COLUMN IF NOT EXISTS HIST_NAV_IND CHAR(1),
	ADD COLUMN IF NOT EXISTS PAYMENT_END_DT DATE,
	ADD COLUMN IF NOT EXISTS EFF_END_DT DATE,
	ADD COLUMN IF NOT EXISTS DELETE_SW CHAR(1),
	ADD COLUMN IF NOT EXISTS REC_END_DT DATE;

-- Jobs and their parameters (BATCH_FW_JOB_PARAM) when started without -parameters.
INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT)
	SELECT NVL(MAX(JOB_ID), 0) + 1, 'ED-ACARD-MLY', 'BATCH', SYSDATE FROM BATCH_FW_JOB;
INSERT INTO BATCH_FW_JOB_PARAM (JOB_ID, KEY_NAME, TYPE_CD, STRING_VAL, CREATE_USER_ID, CREATE_DT)
	SELECT JOB_ID, 'pageSize', 'STRING', '100', 'BATCH', SYSDATE FROM BATCH_FW_JOB WHERE JOB_NAME = 'ED-ACARD-MLY'
	UNION ALL SELECT JOB_ID, 'numberOfPartitions', 'STRING', '2', 'BATCH', SYSDATE FROM BATCH_FW_JOB WHERE JOB_NAME = 'ED-ACARD-MLY';

INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT)
	SELECT NVL(MAX(JOB_ID), 0) + 1, 'MUCaseLoader', 'BATCH', SYSDATE FROM BATCH_FW_JOB;
INSERT INTO BATCH_FW_JOB_PARAM (JOB_ID, KEY_NAME, TYPE_CD, STRING_VAL, CREATE_USER_ID, CREATE_DT)
	SELECT JOB_ID, 'sPgmSpecificParam', 'STRING', 'MA', 'BATCH', SYSDATE FROM BATCH_FW_JOB WHERE JOB_NAME = 'MUCaseLoader'
	UNION ALL SELECT JOB_ID, 'noOfInstances', 'STRING', '2', 'BATCH', SYSDATE FROM BATCH_FW_JOB WHERE JOB_NAME = 'MUCaseLoader'
	UNION ALL SELECT JOB_ID, 'numberOfPartitions', 'STRING', '2', 'BATCH', SYSDATE FROM BATCH_FW_JOB WHERE JOB_NAME = 'MUCaseLoader'
	UNION ALL SELECT JOB_ID, 'pageSize', 'STRING', '100', 'BATCH', SYSDATE FROM BATCH_FW_JOB WHERE JOB_NAME = 'MUCaseLoader';
INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT)
	SELECT NVL(MAX(JOB_ID), 0) + 1, 'MUBatchManager', 'BATCH', SYSDATE FROM BATCH_FW_JOB;
INSERT INTO BATCH_FW_JOB_PARAM (JOB_ID, KEY_NAME, TYPE_CD, STRING_VAL, CREATE_USER_ID, CREATE_DT)
	SELECT JOB_ID, 'jobId', 'STRING', 'MU-EDBCR-DLY', 'BATCH', SYSDATE FROM BATCH_FW_JOB WHERE JOB_NAME = 'MUBatchManager'
	UNION ALL SELECT JOB_ID, 'parallelRunId', 'STRING', '1', 'BATCH', SYSDATE FROM BATCH_FW_JOB WHERE JOB_NAME = 'MUBatchManager'
	UNION ALL SELECT JOB_ID, 'numberOfPartitions', 'STRING', '2', 'BATCH', SYSDATE FROM BATCH_FW_JOB WHERE JOB_NAME = 'MUBatchManager'
	UNION ALL SELECT JOB_ID, 'pageSize', 'STRING', '100', 'BATCH', SYSDATE FROM BATCH_FW_JOB WHERE JOB_NAME = 'MUBatchManager';

-- ROWID, filled on insert, for the Oracle pseudo column that the given SQL of the mass change
-- trigger and staging finders selects (EdMassChangeTriggerDAO, StgEdMassChangeDAO), as the tables
-- whose cargo has a rowid carry it.
ALTER TABLE ED_MASS_CHANGE_TRIGGER ADD COLUMN IF NOT EXISTS "ROWID" VARCHAR2(36) DEFAULT (UUID());
ALTER TABLE STG_ED_MASS_CHANGE ADD COLUMN IF NOT EXISTS "ROWID" VARCHAR2(36) DEFAULT (UUID());

-- The case columns the given select of the mass update's cases reads (DcCasesDAO.findByCaseNums),
-- and the case's ROWID.
ALTER TABLE DC_CASES
	ADD COLUMN IF NOT EXISTS UNIQUE_TRANS_ID NUMBER(18),
	ADD COLUMN IF NOT EXISTS ARCHIVE_DT DATE,
	ADD COLUMN IF NOT EXISTS GPFB_SNAP_SW CHAR(1),
	ADD COLUMN IF NOT EXISTS INDV_FRAUD_SUSP_SW CHAR(1),
	ADD COLUMN IF NOT EXISTS SIGNED_VRF_CD VARCHAR2(250),
	ADD COLUMN IF NOT EXISTS FOOD_BNK_SNAP_SW CHAR(1),
	ADD COLUMN IF NOT EXISTS "ROWID" VARCHAR2(36) DEFAULT (UUID());

-- The record sequence the given SQL of the change reporting finders orders by
-- (EdChangeReportingDtlsDAO), read when the mass update runs a case's EDGs.
ALTER TABLE ED_CHANGE_REPORTING_DTLS ADD COLUMN IF NOT EXISTS REC_SEQ NUMBER(18);
