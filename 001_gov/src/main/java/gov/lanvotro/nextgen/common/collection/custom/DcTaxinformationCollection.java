/*
 * Collects DcTaxinformationCargo rows in the inherited AbstractCollectionImpl list, letting one
 * caller work with a single current record and another replace or read the full set as a typed
 * array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcTaxinformationCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcTaxinformationCargo rows of DC_TAXINFORMATION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcTaxinformationCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcTaxinformation";
	}

	public DcTaxinformationCollection()
	{
		super();
	}

	public DcTaxinformationCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcTaxinformation:";
	}

	/**
	 * Creating and adding a blank cargo when empty lets callers fill fields on the result straight
	 * away; the blank record then counts toward getResultsSize.
	 */
	public DcTaxinformationCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcTaxinformationCargo());
		}
		return (DcTaxinformationCargo) this.get(0);
	}

	/**
	 * Replaces position 0 in place when something is stored; on an empty collection it adds,
	 * giving a size of one.
	 */
	public void setCargo(DcTaxinformationCargo newCargo)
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
		this.setCargo((DcTaxinformationCargo) cargo);
	}

	/**
	 * Clears before adding, so repeated calls do not accumulate; an empty array leaves the
	 * collection empty.
	 */
	public void setResults(DcTaxinformationCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcTaxinformationCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcTaxinformationCargo[])
		{
			DcTaxinformationCargo[] cbArray = (DcTaxinformationCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is sized to the current element count so toArray can fill it; an empty collection
	 * yields a zero-length array.
	 */
	public DcTaxinformationCargo[] getResults()
	{
		DcTaxinformationCargo[] cbArray = new DcTaxinformationCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcTaxinformationCargo getResults(int idx)
	{
		return (DcTaxinformationCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcTaxinformationCargo[])
		{
			return (DcTaxinformationCargo[]) obj;
		}
		else if (obj instanceof DcTaxinformationCargo)
		{
			DcTaxinformationCargo[] cargos = { (DcTaxinformationCargo) obj };
			return cargos;
		}
		return null;
	}
}
