/*
 * Keeps CoManualAdditionalInfoCargo objects in the inherited list and exposes them as one front
 * record and as rows over that same list. getCargo, setCargo and the AbstractCargo forms work only
 * on index 0, while setResults replaces every row, setGenericResults appends matching arrays and
 * getResults copies all rows to a new array. getRemoteCargos converts its argument and stores
 * nothing.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CoManualAdditionalInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CoManualAdditionalInfoCargo rows of CO_MANUAL_ADDITIONAL_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CoManualAdditionalInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CoManualAdditionalInfo";
	}

	public CoManualAdditionalInfoCollection()
	{
		super();
	}

	public CoManualAdditionalInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CoManualAdditionalInfo:";
	}

	/**
	 * Appends a blank cargo when nothing is stored, so the first read on an empty list grows it to
	 * one row.
	 */
	public CoManualAdditionalInfoCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CoManualAdditionalInfoCargo());
		}
		return (CoManualAdditionalInfoCargo) this.get(0);
	}

	public void setCargo(CoManualAdditionalInfoCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		// Any other cargo subtype throws ClassCastException at this cast, and null passes the cast
		// on to setCargo unchanged.
		this.setCargo((CoManualAdditionalInfoCargo) cargo);
	}

	public void setResults(CoManualAdditionalInfoCargo[] cbArray)
	{
		// The old rows are dropped before copying, so an empty array leaves the list empty and a
		// null array throws after the rows are already gone.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CoManualAdditionalInfoCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Keeps existing rows, so 1 row plus a 3-element array gives 4; an argument of any other
		// type, including null, is silently ignored.
		if (obj instanceof CoManualAdditionalInfoCargo[])
		{
			CoManualAdditionalInfoCargo[] cbArray = (CoManualAdditionalInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CoManualAdditionalInfoCargo[] getResults()
	{
		CoManualAdditionalInfoCargo[] cbArray = new CoManualAdditionalInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CoManualAdditionalInfoCargo getResults(int idx)
	{
		return (CoManualAdditionalInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CoManualAdditionalInfoCargo[])
		{
			return (CoManualAdditionalInfoCargo[]) obj;
		}
		else if (obj instanceof CoManualAdditionalInfoCargo)
		{
			CoManualAdditionalInfoCargo[] cargos = { (CoManualAdditionalInfoCargo) obj };
			return cargos;
		}
		return null;
	}
}
