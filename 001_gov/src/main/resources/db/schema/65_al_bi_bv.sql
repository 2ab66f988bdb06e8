-- Batch jobs of the alerts (al), benefit issuance (bi) and benefit recovery (bv) areas: the rows
-- every run needs (loaded with SET sql_mode=ORACLE after 10_tables.sql). A run's own input (its
-- as-of date in FW_BATCH_PARAMETER_CONTROL, its rows) is given by the run (README "Start").

-- A unit's case coordinator, whom AL-RCVOA-DLY alerts (and MoUnitsDAO reads); MO_UNITS's cargo
-- holds neither column.
ALTER TABLE MO_UNITS ADD (CASE_CORD_EMP_ID NUMBER(18), CASE_CORD_REQ_CD CHAR(1));

-- The jobs' parameters when started without -parameters (BATCH_FW_JOB/BATCH_FW_JOB_PARAM).
INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT) VALUES
	(29001, 'AlCloseApplication', 'BATCH', SYSDATE),
	(29002, 'AL-PRGAL-DLY', 'BATCH', SYSDATE),
	(29004, 'AL-RO90-DLY', 'BATCH', SYSDATE),
	(29005, 'AL-RO150-DLY', 'BATCH', SYSDATE),
	(29006, 'AL-RCVOA-DLY', 'BATCH', SYSDATE);
INSERT INTO BATCH_FW_JOB_PARAM (JOB_ID, KEY_NAME, TYPE_CD, LONG_VAL)
	SELECT JOB_ID, 'pageSize', 'LONG', 100 FROM BATCH_FW_JOB WHERE JOB_ID BETWEEN 29001 AND 29099;
INSERT INTO BATCH_FW_JOB_PARAM (JOB_ID, KEY_NAME, TYPE_CD, LONG_VAL)
	SELECT JOB_ID, 'numberOfPartitions', 'LONG', 2 FROM BATCH_FW_JOB WHERE JOB_ID BETWEEN 29001 AND 29099;

-- ALERT reference rows of the alerts these jobs raise (code, text with a '~' for each value the
-- job hands in, type, priority, days till due). The texts are written from the jobs' purposes.
INSERT IGNORE INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE, EFFBEGINDATE) VALUES
	('ALERT', 62, 'CODE', '62', DATE '2000-01-01'),
	('ALERT', 62, 'DESCRIPTION', 'Application ~ is due to be closed: no action for 45 days', DATE '2000-01-01'),
	('ALERT', 62, 'ALERTTYPE', 'PR', DATE '2000-01-01'),
	('ALERT', 62, 'PRIORITY', 'H', DATE '2000-01-01'),
	('ALERT', 62, 'DAYSTILLDUE', '5', DATE '2000-01-01'),
	('ALERT', 35, 'CODE', '35', DATE '2000-01-01'),
	('ALERT', 35, 'DESCRIPTION', 'Review the case of individual ~', DATE '2000-01-01'),
	('ALERT', 35, 'ALERTTYPE', 'PR', DATE '2000-01-01'),
	('ALERT', 35, 'PRIORITY', 'M', DATE '2000-01-01'),
	('ALERT', 35, 'DAYSTILLDUE', '10', DATE '2000-01-01'),
	('ALERT', 61, 'CODE', '61', DATE '2000-01-01'),
	('ALERT', 61, 'DESCRIPTION', 'Application ~ was received online', DATE '2000-01-01'),
	('ALERT', 61, 'ALERTTYPE', 'IN', DATE '2000-01-01'),
	('ALERT', 61, 'PRIORITY', 'M', DATE '2000-01-01'),
	('ALERT', 61, 'DAYSTILLDUE', '5', DATE '2000-01-01');
