-- Batch jobs B-IN-43 to B-IN-63 (SDX, TAP, EBT, TOP, LIHEAP weatherization, TANF federal reports):
-- the rows every run needs. Each job has its BATCH_FW_JOB row (ids 2701-2799); each file the
-- launcher hands a job has its FW_BATCH_FTP_FILE_LOOKUP row (R: received, read from the newest
-- FW_BATCH_FILE_CONTROL row of its logical name; S: sent, named from the run). The as-of date
-- (FW_BATCH_PARAMETER_CONTROL) and the received file's FW_BATCH_FILE_CONTROL row are the run's
-- input (README, "Batch jobs").

-- IN-RBEAR-DLY: daily EBT activity response
INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME) VALUES (2701, 'IN-RBEAR-DLY');
INSERT INTO FW_BATCH_FTP_FILE_LOOKUP (JOB_ID, FILE_NAME, TARGET_FILE_NAME, FILE_TYPE) VALUES ('IN-RBEAR-DLY', 'EBTActivityResponseDat', 'EBTActivityResponseDat', 'R');

-- IN-REBAT-DLY: daily EBT admin-terminal transactions, with a detail and a control report
INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME) VALUES (2702, 'IN-REBAT-DLY');
INSERT INTO FW_BATCH_FTP_FILE_LOOKUP (JOB_ID, FILE_NAME, TARGET_FILE_NAME, FILE_TYPE) VALUES ('IN-REBAT-DLY', 'EBTAdminTerminalDat', 'EBTAdminTerminalDat', 'R');
INSERT INTO FW_BATCH_FTP_FILE_LOOKUP (JOB_ID, FILE_NAME, TARGET_FILE_NAME, FILE_TYPE) VALUES ('IN-REBAT-DLY', 'EBTAdminTermDtlRpt', 'EBTAdminTermDtlRpt', 'S');
INSERT INTO FW_BATCH_FTP_FILE_LOOKUP (JOB_ID, FILE_NAME, TARGET_FILE_NAME, FILE_TYPE) VALUES ('IN-REBAT-DLY', 'EBTAdminTermErrRpt', 'EBTAdminTermErrRpt', 'S');
