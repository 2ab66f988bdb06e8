package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ReferenceTableSessionInfo;
import gov.lanvotro.nextgen.common.cargo.custom.RtFieldValuesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RtTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RtTableFieldCargo;
import gov.lanvotro.nextgen.common.collection.custom.RtFieldValuesCollection;
import gov.lanvotro.nextgen.common.collection.custom.RtTableCollection;
import gov.lanvotro.nextgen.common.collection.custom.RtTableFieldCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 *  Objects of this class are used for versioning a table, ( i.e. Ref_table,
 *  Ref_table_field and Ref_field_values )
 */
class ReferenceTableVersion implements Serializable
{

	/**
	 * refTableId is replaced with the new row's id after a successful versionTable.
	 */
	long refTableId;
    long refTableFieldId;

	/**
	 * Returns the Reference Table Field Id of the reference table being versioned.
	 *
	 * @return Long value of the Reference Table Field Id.
	 */
	long getRefTableFieldId()
	{
		return refTableFieldId;
	};


	/**
	 * Returns the Reference Table Id of the reference table being versioned.
	 *
	 * @return Long value of the Reference Table Id.
	 */
	 long getRefTableId()
	{
		return refTableId;
	};


	/**
	 * This method inserts into ref_table_field and ref_field_values for the new version of the table.
	 * Values for the new version are based on the previous version of the table.
	 *
	 * @param	aOldRefTableId	Value of Reference Table Id prior to the versioning of the the table.
	 * @param	aRefTableId	Value of Reference Table Id after the versioning of the the table.
	 */
	 void insertFields(long aOldRefTableId, long aRefTableId)
	{
           // Copies each field row of the old table to the new table id. A failing field is logged
           // and the error is thrown to the caller. Its values are copied only when
           // the field insert reports success.
           try
            {
                RtTableFieldCargo tableFieldCargo = new RtTableFieldCargo();
                tableFieldCargo.setRefTableId(aOldRefTableId);
                RtTableFieldCollection tableFieldColl
                        = new  RtTableFieldCollection();
                tableFieldColl.setCargo(tableFieldCargo);
                RtTableFieldCargo[] tableFieldArray
                        = (RtTableFieldCargo[])tableFieldColl.select("findByRefTableId");

                for (int i=0; i<tableFieldArray.length; i++)
                {
                   try
                   {
                      RtTableFieldCollection tableFieldCollection = new RtTableFieldCollection();
                      // The old field id is captured first because setRefTableFieldId(0)
                      // overwrites it on the same cargo.
                      long aOldRefTableFieldId = tableFieldArray[i].getRefTableFieldId();
                      tableFieldArray[i].setRefTableId(aRefTableId);
                      tableFieldArray[i].setRefTableFieldId(0);
                      tableFieldCollection.setCargo(tableFieldArray[i]);
                      boolean succeeded = tableFieldCollection.insert();
                      if(succeeded)
                      {
                         RtTableFieldCargo[] primaryKeyArray = new RtTableFieldCargo[1];
                         // The new field id is read back with the cargo that now carries the new
                         // table id.
                         primaryKeyArray = (RtTableFieldCargo[])tableFieldCollection.select("findByTableIdAndFieldId");
                         insertValues(aOldRefTableFieldId, primaryKeyArray[0].getRefTableFieldId());
                      }
                   }
                   catch(Exception e)
                   {
					   Debug.println(e.toString(), e);
					   throw new GenericRunTimeException(e.toString(), e);
                   }
                }
            }
            catch(Exception e)
            {
				Debug.println(e.toString(), e);
				throw new GenericRunTimeException(e.toString(), e);
            }
	}


	/**
	 * This method inserts into ref_field_values for the new version of the table's field.
	 * Values for the new version are based on the previous version of the table.
	 *
	 * @param	aOldRefTableFieldId	Value of Reference Table Field Id prior to the versioning of the the table.
	 * @param	aRefTableFieldId	Value of Reference Table Field Id after the versioning of the the table.
	 */
	 void insertValues(long aOldRefTableFieldId, long aRefTableFieldId)
	{
           // Re-points every value row of the old field to the new field id and inserts it. One
           // failure stops the remaining values of that field. The error is logged and thrown to the caller.
           try
            {
                RtFieldValuesCargo fieldValuesCargo = new RtFieldValuesCargo();
                fieldValuesCargo.setRefTableFieldId(aOldRefTableFieldId);
                RtFieldValuesCollection fieldValuesColl
                        = new  RtFieldValuesCollection();
                fieldValuesColl.setCargo(fieldValuesCargo);
                RtFieldValuesCargo[] fieldValuesArray
                        = (RtFieldValuesCargo[])fieldValuesColl.select("findByRefTableFieldId");

                for (int i=0; i<fieldValuesArray.length; i++)
                {
                       fieldValuesArray[i].setRefTableFieldId(aRefTableFieldId);
                       fieldValuesColl.setCargo(fieldValuesArray[i]);
                       if (!fieldValuesColl.insert())
                           throw new GenericRunTimeException("Field value insert failed");
                }
            }
            catch(Exception e)
            {
				Debug.println(e.toString(), e);
				throw new GenericRunTimeException(e.toString(), e);
            }
	}

	/**
	 * Determines if a reference table version is required.
	 *
	 * @param	aEffectiveBeginDate	Effective begin date of the reference table.
	 * @param	aCurrentVersion	Version of the reference table.
	 * @param	aMaxVersion	The highest version of the reference table.
	 * @param	aCurrDate	The system's Current date.
	 * @return	true - if a reference table version is required.
	 *			false - if a reference table  version is NOT required
	 */
	 boolean isVersionNeeded(Timestamp aEffectiveBeginDate, long aCurrentVersion, long aMaxVersion, Timestamp aCurrDate)
	{
		// A new version is needed when the effective begin date is on or before today, or when the
		// current version is above the max. For example, begin tomorrow with version 3 and max 3
		// gives false; begin today gives true.
		boolean toVersion = aEffectiveBeginDate.before(aCurrDate) || aEffectiveBeginDate.equals(aCurrDate);

		if (toVersion || aCurrentVersion > aMaxVersion)
		{
			toVersion = true;
		}
		else
		{
			toVersion = false;
		}
		return toVersion;
	}



	/**
	 * Sets the Reference Table Field Id of the reference table being versioned.
	 *
	 * @param aRefTableFieldId value of the Reference Table Field Id.
	 */
	void setRefTableFieldId( long aRefTableFieldId)
	{
		refTableFieldId = aRefTableFieldId;
	};

	/**
	 * Sets the Reference Table Id of the reference table being versioned.
	 *
	 * @param aRefTableId value of the Reference Table Id.
	 */
	void setRefTableId( long aRefTableId)
	{
		refTableId = aRefTableId;
	};

	/**
	 * If a reference table versioning is required, insert (copy to) new reference table, table field and field values.
	 * If a reference table versioning is not required nothing is changed.
	 *
	 * @param	aReferenceTableSessionInfo Reference table session info being versioned.
	 * @return	true - if a versioning succeeded.
	 *			false - if a versioning was not needed or failed.
	 */
	boolean versionTable(ReferenceTableSessionInfo aReferenceTableSessionInfo)
	{
           try
            {
                // The first ten characters of Timestamp text are the date, so this is today at
                // midnight. Equality with stored begin dates depends on this.
                String currentDate = new Timestamp(new Date().getTime() ).toString().substring(0, 10) + " 00:00:00.0";
                Timestamp currDate = Timestamp.valueOf(currentDate);
                RtTableCargo maxTableCargo = new RtTableCargo();
                RtTableCollection referenceTableColl = new RtTableCollection();
                maxTableCargo.setName(aReferenceTableSessionInfo.getTableName());
                referenceTableColl.setCargo(maxTableCargo);
                RtTableCargo[] referenceTableArray
                        = (RtTableCargo[])referenceTableColl.select("findByMaxVersion");

                boolean isVersionNeeded = isVersionNeeded(aReferenceTableSessionInfo.getEffBeginDt(),
                                                          aReferenceTableSessionInfo.getTableVersion(),
                                                          referenceTableArray[0].getVersion(),
                                                          currDate);
                if (!isVersionNeeded)
                    return false;

                long oldRefTableId = aReferenceTableSessionInfo.getRefTableId();
                long newVersion = referenceTableArray[0].getVersion() +1;
                Timestamp dt = null;

                // Sets the end date of the max-version row: today if it begins today, its own
                // begin date if that is in the future, otherwise yesterday (86400000 ms is one
                // day). The new version begins one day after this date, so a row that began in the
                // past ends yesterday and the new one starts today.
                if (referenceTableArray[0].getEffBeginDt().equals(currDate))
                   dt = new Timestamp(currDate.getTime());
                else if (referenceTableArray[0].getEffBeginDt().after(currDate))
                         dt = referenceTableArray[0].getEffBeginDt();
                else
                         dt = new Timestamp(currDate.getTime() - 86400000);

                referenceTableArray[0].setEffEndDt(dt);
                referenceTableColl.setCargo(referenceTableArray[0]);
                boolean succeeded = referenceTableColl.update();
                if(!succeeded)
                     return false;

                // The session's own version, not the max, is read as the template for the new row.
                referenceTableArray[0].setRefTableId(0);
                referenceTableArray[0].setVersion(aReferenceTableSessionInfo.getTableVersion());
                referenceTableColl.setCargo(referenceTableArray[0]);
                referenceTableArray = (RtTableCargo[])referenceTableColl.select("findByVersion");
                // The new row gets max+1, an open end date and the begin date worked out above.
                referenceTableArray[0].setVersion(newVersion);
                referenceTableArray[0].setRefTableId(0);
                referenceTableArray[0].setEffEndDt(null);
                referenceTableArray[0].setEffBeginDt(new Timestamp(dt.getTime() + 86400000));
                referenceTableColl.setCargo(referenceTableArray[0]);
                succeeded = referenceTableColl.insert();

                if(!succeeded)
                     return false;

                RtTableCargo[] primaryKeyArray = new RtTableCargo[1];
                // The max version is read again to get the id of the row just inserted. The
                // session is then moved onto it.
                primaryKeyArray = (RtTableCargo[])referenceTableColl.select("findByMaxVersion");
                refTableId = primaryKeyArray[0].getRefTableId();
                aReferenceTableSessionInfo.setRefTableId(refTableId);
                aReferenceTableSessionInfo.setTableVersion(primaryKeyArray[0].getVersion());
                aReferenceTableSessionInfo.setMaxVersion(primaryKeyArray[0].getVersion());
                aReferenceTableSessionInfo.setEffBeginDt(primaryKeyArray[0].getEffBeginDt());
                // Fields are copied from the session's previous table id, which may differ from
                // the max version's id.
                insertFields(oldRefTableId, primaryKeyArray[0].getRefTableId());
				
				
            }
            catch(Exception e)
            {
				Debug.println(e.toString(), e);
                // Returns false on any failure. Rows already written before the failure, such as
                // the end date set above, stay as they are.
                return false;
            }

		return true;
	}

}
