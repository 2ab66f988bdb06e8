-- Input of AuditLogsTransformer, job AU-TRANS-ONE on 03/01/2021: three audit logs, two at
-- version 1 (rewritten) and one already at version 2 (skipped).
DELETE FROM FW_BATCH_PARAMETER_CONTROL WHERE JOB_ID IN ('FW-GLOBL-DLY', 'AU-TRANS-ONE');
INSERT INTO FW_BATCH_PARAMETER_CONTROL (JOB_ID, PARM_EFFECTIVE_DT, PARAMETERS) VALUES ('FW-GLOBL-DLY', DATE '2000-01-01', '03/01/2021');
INSERT INTO FW_BATCH_PARAMETER_CONTROL (JOB_ID, PARM_EFFECTIVE_DT, PARAMETERS) VALUES ('AU-TRANS-ONE', DATE '2000-01-01', '03/01/2021');
DELETE FROM AU_TXN_LOG WHERE TXN_LOG_ID IN (801, 802, 803);
INSERT INTO AU_TXN_LOG (TXN_LOG_ID, USER_ID, CREATE_DT, AUDIT_DATA) VALUES (801, 'WORKER1', DATE '2021-02-01',
  '<tables><tablecontexts tcid="7"><table action="U" name="DC_INDV"><record type="C"><columnname>LAST_NAME</columnname><oldvalue>LUND</oldvalue><newvalue>BERG</newvalue></record><record type="C"><columnname>MID_NAME</columnname><oldvalue>null</oldvalue><newvalue>null</newvalue></record></table></tablecontexts></tables>');
INSERT INTO AU_TXN_LOG (TXN_LOG_ID, USER_ID, CREATE_DT, AUDIT_DATA) VALUES (802, 'WORKER2', DATE '2021-02-02',
  '<tables><tablecontexts tcid="8"><table action="I" name="DC_CASES"><record type="C"><columnname>CASE_NUM</columnname><newvalue>33</newvalue></record></table></tablecontexts></tables>');
INSERT INTO AU_TXN_LOG (TXN_LOG_ID, USER_ID, CREATE_DT, AUDIT_DATA) VALUES (803, 'WORKER2', DATE '2021-02-03',
  '<tables><tx tcid="9"></tx><lv>2</lv></tables>');
