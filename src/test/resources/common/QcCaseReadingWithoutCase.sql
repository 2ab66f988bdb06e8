-- The mistake of QcCaseReading's second run: case 9302 has no case details (V_RP_CASE_DETAILS).
DELETE FROM V_RP_CASE_DETAILS WHERE T1_CASE_NUM = 9302;
