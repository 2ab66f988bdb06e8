/*
 * Stores WcMedicalInfoCargo rows and converts between that list, one current cargo at row 0, and
 * typed arrays. Loading from an array goes through setResults, which replaces the rows, or
 * setGenericResults, which adds to them. Reading out goes through getCargo, getResults or indexed
 * access.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcMedicalInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WcMedicalInfoCargo rows of WC_MEDICAL_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WcMedicalInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.WcMedicalInfo";
	}

	public WcMedicalInfoCollection()
	{
		super();
	}

	public WcMedicalInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WcMedicalInfo:";
	}

	public WcMedicalInfoCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new WcMedicalInfoCargo());
		}
		return (WcMedicalInfoCargo) this.get(0);
	}

	/**
	 * Keeps the other rows. With rows A and B loaded, setting C leaves C, B. With no rows, C
	 * becomes the only row.
	 */
	public void setCargo(WcMedicalInfoCargo newCargo)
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
		this.setCargo((WcMedicalInfoCargo) cargo);
	}

	/**
	 * Replaces the whole contents. clear runs before the loop, so no earlier rows survive, and an
	 * empty array leaves the collection empty.
	 */
	public void setResults(WcMedicalInfoCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, WcMedicalInfoCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof WcMedicalInfoCargo[])
		{
			WcMedicalInfoCargo[] cbArray = (WcMedicalInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Returns the array built here, sized to the row count and filled by toArray. The value that
	 * toArray returns is not used.
	 */
	public WcMedicalInfoCargo[] getResults()
	{
		WcMedicalInfoCargo[] cbArray = new WcMedicalInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WcMedicalInfoCargo getResults(int idx)
	{
		return (WcMedicalInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof WcMedicalInfoCargo[])
		{
			return (WcMedicalInfoCargo[]) obj;
		}
		else if (obj instanceof WcMedicalInfoCargo)
		{
			WcMedicalInfoCargo[] cargos = { (WcMedicalInfoCargo) obj };
			return cargos;
		}
		return null;
	}
}
