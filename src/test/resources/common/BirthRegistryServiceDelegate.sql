-- Input of BirthRegistryServiceDelegate beside the stand-in's birthregistry/births.csv: no earlier
-- look-ups of its fixed person (recipient number 97629220).
DELETE FROM IN_BIRTH_REGISTRY_REQUEST WHERE INDV_ID = 97629220;
