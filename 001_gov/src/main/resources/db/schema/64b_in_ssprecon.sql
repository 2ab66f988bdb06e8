-- SSP application replay SSPRECON (B-IN-72, issue 28): its BATCH_FW_JOB row.
INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT) VALUES (2891, 'SSPRECON', 'BATCH', SYSDATE);
-- The row's ROWID, by which the collection's update names the queued application it writes back
-- (the generated DAO's key; the cargo's rowid).
ALTER TABLE IN_SSP_CHIMES_APPLICATIONS ADD COLUMN IF NOT EXISTS ROWID VARCHAR2(36) DEFAULT (UUID());
