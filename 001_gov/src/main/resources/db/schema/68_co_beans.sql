-- Correspondence session beans E-CO-01 to E-CO-19 (issue 34): the columns and reference rows the
-- beans' given SQL reads that no other file holds. Loaded with SET sql_mode=ORACLE.

-- The catalogue's switches that the document finders of CoMasterDAO select on.
ALTER TABLE CO_MASTER ADD COLUMN IF NOT EXISTS GENERATE_MANUALLY_SW CHAR(1);

-- The case search of the manual correspondence (E-CO-01): the view's begin dates and the history
-- switch of the provider and vendor tables that their finders select on.
ALTER TABLE V_DC_CASE_INDV_PROGRAM ADD COLUMN IF NOT EXISTS T1_EFF_BEGIN_DT DATE;
ALTER TABLE V_DC_CASE_INDV_PROGRAM ADD COLUMN IF NOT EXISTS T2_EFF_BEGIN_DT DATE;
ALTER TABLE PM_PROVIDER_CHILD_ASSOC ADD COLUMN IF NOT EXISTS HIST_NAV_IND CHAR(1);
ALTER TABLE PM_VENDOR_CASE_ASSOC ADD COLUMN IF NOT EXISTS HIST_NAV_IND CHAR(1);
ALTER TABLE PM_LIHEAP_VENDOR ADD COLUMN IF NOT EXISTS HIST_NAV_IND CHAR(1);
