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
INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT)
	SELECT NVL(MAX(JOB_ID), 0) + 1, 'QcUniverseMly', 'BATCH', SYSDATE FROM BATCH_FW_JOB;
INSERT INTO BATCH_FW_JOB_PARAM (JOB_ID, KEY_NAME, TYPE_CD, STRING_VAL, CREATE_USER_ID, CREATE_DT)
	SELECT JOB_ID, 'programCode', 'STRING', 'MA', 'BATCH', SYSDATE FROM BATCH_FW_JOB WHERE JOB_NAME = 'QcUniverseMly'
	UNION ALL SELECT JOB_ID, 'numberOfPartitions', 'STRING', '2', 'BATCH', SYSDATE FROM BATCH_FW_JOB WHERE JOB_NAME = 'QcUniverseMly'
	UNION ALL SELECT JOB_ID, 'pageSize', 'STRING', '100', 'BATCH', SYSDATE FROM BATCH_FW_JOB WHERE JOB_NAME = 'QcUniverseMly';
INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT)
	SELECT NVL(MAX(JOB_ID), 0) + 1, 'QcSampleRequestMly', 'BATCH', SYSDATE FROM BATCH_FW_JOB;
INSERT INTO BATCH_FW_JOB_PARAM (JOB_ID, KEY_NAME, TYPE_CD, STRING_VAL, CREATE_USER_ID, CREATE_DT)
	SELECT JOB_ID, 'sampleTypeCd', 'STRING', '3', 'BATCH', SYSDATE FROM BATCH_FW_JOB WHERE JOB_NAME = 'QcSampleRequestMly'
	UNION ALL SELECT JOB_ID, 'programCode', 'STRING', 'MA', 'BATCH', SYSDATE FROM BATCH_FW_JOB WHERE JOB_NAME = 'QcSampleRequestMly'
	UNION ALL SELECT JOB_ID, 'numberOfPartitions', 'STRING', '2', 'BATCH', SYSDATE FROM BATCH_FW_JOB WHERE JOB_NAME = 'QcSampleRequestMly'
	UNION ALL SELECT JOB_ID, 'pageSize', 'STRING', '100', 'BATCH', SYSDATE FROM BATCH_FW_JOB WHERE JOB_NAME = 'QcSampleRequestMly';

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

-- The QC universe rows' columns that the given SQL of the universe and sample finders reads
-- (QaUniverseEdgDAO), and their ROWID.
ALTER TABLE QA_UNIVERSE_EDG
	ADD COLUMN IF NOT EXISTS UNIQUE_TRANS_ID NUMBER(18),
	ADD COLUMN IF NOT EXISTS ARCHIVE_DT DATE,
	ADD COLUMN IF NOT EXISTS SEQ_NUM NUMBER(18),
	ADD COLUMN IF NOT EXISTS "ROWID" VARCHAR2(36) DEFAULT (UUID());
-- Its amounts are numbers with decimals, which the given SQL of the sample draw reads as
-- BigDecimal, as Oracle's driver gives them (QaSampleEdgDAO.findAllRecordsForUniverseIdAndSampleTypeCd).
ALTER TABLE QA_UNIVERSE_EDG
	MODIFY BENEFIT_AMT NUMBER(18,2),
	MODIFY CLAIM_AMOUNT NUMBER(18,2),
	MODIFY PAYMENT_AMOUNT NUMBER(18,2);

-- The employee's effective end and active status, on which the given SQL of the task assignment
-- selects the workers of an office (VMoEmpEmpofficeDAO.findByRoleIdLocIdMultipleforAppt).
ALTER TABLE V_MO_EMP_EMPOFFICE
	ADD COLUMN IF NOT EXISTS EFF_END_DT DATE,
	ADD COLUMN IF NOT EXISTS ACTIVE_STATUS_CD VARCHAR2(250);

-- The numbers of new tasks (TmTaskStatusDAO: the tasks TmTaskManager makes for the batch jobs).
CREATE SEQUENCE IF NOT EXISTS TM_TASK_STATUS_SEQ;

-- The case's office, which the given SQL of the QC universe reads with the head of household
-- (QcUniverseMlyBOImpl).
ALTER TABLE V_DC_CASE_INDIVIDUALS ADD COLUMN IF NOT EXISTS OFFICE_NUM NUMBER(18);

-- Reference rows of the tasks the jobs make (RT_ALL_MV; TmTaskManager reads TASKCONTROL's TASKTYPE,
-- PRIORITY and TASKDESC, whose ~ take the job's place values, and TASKTYPE's ISCLIENTSW): one row
-- per task id (ROW_ID the task id), kept when another area file has given it already.
INSERT IGNORE INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE, EFFBEGINDATE)
	SELECT 'TASKTYPE', t.ROW_ID, c.COL, CASE c.COL WHEN 'CODE' THEN t.CD WHEN 'DESCRIPTION' THEN t.DSC ELSE t.CLIENT END,
		DATE '2000-01-01'
	FROM (SELECT 9001 ROW_ID, 'QC' CD, 'Quality control' DSC, 'N' CLIENT FROM DUAL) t
	CROSS JOIN (SELECT 'CODE' COL FROM DUAL UNION ALL SELECT 'DESCRIPTION' FROM DUAL UNION ALL SELECT 'ISCLIENTSW' FROM DUAL) c;
INSERT IGNORE INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE, EFFBEGINDATE)
	SELECT 'TASKCONTROL', t.ID, c.COL, CASE c.COL WHEN 'CODE' THEN CAST(t.ID AS VARCHAR2(10)) WHEN 'DESCRIPTION' THEN t.DSC
		WHEN 'TASKTYPE' THEN t.TYP WHEN 'PRIORITY' THEN 'M' ELSE t.TXT END, DATE '2000-01-01'
	FROM (SELECT 246 ID, 'QC' TYP, 'SNAP active universe (QA)' DSC, 'SNAP active universe of ~ (QA): ~ cases' TXT FROM DUAL
		UNION ALL SELECT 247, 'QC', 'SNAP negative universe (QA)', 'SNAP negative universe of ~ (QA): ~ cases' FROM DUAL
		UNION ALL SELECT 248, 'QC', 'TANF active universe', 'TANF active universe of ~: ~ cases' FROM DUAL
		UNION ALL SELECT 249, 'QC', 'LIHEAP active universe', 'LIHEAP active universe of ~: ~ cases' FROM DUAL
		UNION ALL SELECT 250, 'QC', 'CCAP active universe', 'CCAP active universe of ~: ~ cases' FROM DUAL
		UNION ALL SELECT 251, 'QC', 'SNAP claims universe', 'SNAP claims universe of ~: ~ claims' FROM DUAL
		UNION ALL SELECT 258, 'QC', 'SNAP active universe (QC)', 'SNAP active universe of ~ (QC): ~ cases' FROM DUAL
		UNION ALL SELECT 259, 'QC', 'SNAP negative universe (QC)', 'SNAP negative universe of ~ (QC): ~ cases' FROM DUAL
		UNION ALL SELECT 260, 'QC', 'HCC active universe', 'HCC active universe of ~: ~ cases' FROM DUAL
		UNION ALL SELECT 261, 'QC', 'HCC negative universe', 'HCC negative universe of ~: ~ cases' FROM DUAL
		UNION ALL SELECT 190, 'QC', 'QA sample drawn', 'The ~ sample of ~ is drawn' FROM DUAL
		UNION ALL SELECT 275, 'QC', 'QC sample drawn', 'The ~ sample of ~ is drawn' FROM DUAL) t
	CROSS JOIN (SELECT 'CODE' COL FROM DUAL UNION ALL SELECT 'DESCRIPTION' FROM DUAL UNION ALL SELECT 'TASKTYPE' FROM DUAL
		UNION ALL SELECT 'PRIORITY' FROM DUAL UNION ALL SELECT 'TASKDESC' FROM DUAL) c;

-- The QC office, to which the QC universe and sample tasks go (QcUniverseMlyBOImpl, OfficeId 102629).
INSERT IGNORE INTO MO_OFFICES (OFFICE_NUM, OFFICE_NAME, CASE_OR_PROCESS, EFF_BEGIN_DT, VOID_SW, CREATE_USER_ID, CREATE_DT)
	VALUES (102629, 'Quality Control', 'MP', DATE '2000-01-01', 'N', 'BATCH', SYSDATE);

-- The batch exceptions the QC sample job records by name (BATCHEXCEPTIONS, code <job>-<n>: its
-- BATCHEXCEPTIONCD and EXCEPTIONDESC, the short form before the colon; ~ takes a place value).
INSERT IGNORE INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE, EFFBEGINDATE)
	SELECT 'BATCHEXCEPTIONS', t.ROW_ID, c.COL, CASE c.COL WHEN 'CODE' THEN t.CD WHEN 'BATCHEXCEPTIONCD' THEN t.EXC ELSE t.DSC END,
		DATE '2000-01-01'
	FROM (SELECT 310005 ROW_ID, 'QcSampleRequestMly-5' CD, 'QCSR005' EXC,
			'No universe: no successful universe for the sample month ~ and sample type ~' DSC FROM DUAL
		UNION ALL SELECT 310006, 'QcSampleRequestMly-6', 'QCSR006',
			'No sample request: no sample request waits for the sample month and sample type' FROM DUAL) t
	CROSS JOIN (SELECT 'CODE' COL FROM DUAL UNION ALL SELECT 'BATCHEXCEPTIONCD' FROM DUAL UNION ALL SELECT 'EXCEPTIONDESC' FROM DUAL) c;

-- The QC sample types (QASAMPLETYP, code the SAMPLE_TYPE_CD), whose description the sample job
-- names its samples by (QcSampleRequestMlyDatabaseWriter); the codes as the universe job gives them.
INSERT IGNORE INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE, EFFBEGINDATE)
	SELECT 'QASAMPLETYP', t.ID, c.COL, CASE c.COL WHEN 'CODE' THEN CAST(t.ID AS VARCHAR2(10)) ELSE t.DSC END, DATE '2000-01-01'
	FROM (SELECT 1 ID, 'CCAP active' DSC FROM DUAL UNION ALL SELECT 2, 'LIHEAP active' FROM DUAL
		UNION ALL SELECT 3, 'HCC active' FROM DUAL UNION ALL SELECT 4, 'HCC negative' FROM DUAL
		UNION ALL SELECT 5, 'SNAP active' FROM DUAL UNION ALL SELECT 6, 'SNAP negative' FROM DUAL
		UNION ALL SELECT 7, 'SNAP claims' FROM DUAL UNION ALL SELECT 8, 'SNAP active (QC)' FROM DUAL
		UNION ALL SELECT 9, 'SNAP negative (QC)' FROM DUAL UNION ALL SELECT 10, 'TANF active' FROM DUAL) t
	CROSS JOIN (SELECT 'CODE' COL FROM DUAL UNION ALL SELECT 'DESCRIPTION' FROM DUAL) c;
