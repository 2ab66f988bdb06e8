-- Correspondence session beans E-CO-01 to E-CO-19 (issue 34): the columns and reference rows the
-- beans' given SQL reads that no other file holds. Loaded with SET sql_mode=ORACLE.

-- The catalogue's switches that the document finders of CoMasterDAO select on.
ALTER TABLE CO_MASTER ADD COLUMN IF NOT EXISTS GENERATE_MANUALLY_SW CHAR(1);
