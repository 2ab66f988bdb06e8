-- Eligibility session beans and programs E-ED-14 to E-ED-30 (issue 36): the columns, reference rows
-- and procedures their given SQL reads that no other file holds. Loaded with SET sql_mode=ORACLE.

-- The emergency assistance income of a budget month still in effect (DcEaIncomeResourceDAO.findByCaseNumber).
ALTER TABLE DC_EA_INCOME_RESOURCE ADD COLUMN IF NOT EXISTS EFF_END_DT DATE;

-- The notice reasons of a case's EDGs, selected with their ROWID (EdEligNoticeReasonsDAO).
ALTER TABLE ED_ELIG_NOTICE_REASONS ADD COLUMN IF NOT EXISTS ROWID VARCHAR2(36) DEFAULT (UUID());
