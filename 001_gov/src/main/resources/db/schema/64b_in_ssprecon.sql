-- SSP application replay SSPRECON: its BATCH_FW_JOB row.
INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT) VALUES (2891, 'SSPRECON', 'BATCH', SYSDATE);
-- The row's ROWID, by which the collection's update names the queued application it writes back
-- (the generated DAO's key; the cargo's rowid).
ALTER TABLE IN_SSP_CHIMES_APPLICATIONS ADD COLUMN IF NOT EXISTS ROWID VARCHAR2(36) DEFAULT (UUID());
-- The parameters its definition reads (a start with -parameters replaces them).
INSERT INTO BATCH_FW_JOB_PARAM (JOB_ID, KEY_NAME, TYPE_CD, LONG_VAL) VALUES (2891, 'pageSize', 'LONG', 100);
INSERT INTO BATCH_FW_JOB_PARAM (JOB_ID, KEY_NAME, TYPE_CD, LONG_VAL) VALUES (2891, 'numberOfPartitions', 'LONG', 2);
INSERT INTO BATCH_FW_JOB_PARAM (JOB_ID, KEY_NAME, TYPE_CD, STRING_VAL) VALUES (2891, 'jobId', 'STRING', 'SSPRECON');
