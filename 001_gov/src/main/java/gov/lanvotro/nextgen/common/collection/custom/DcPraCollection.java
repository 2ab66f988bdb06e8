/*
 * Keeps DcPraCargo rows that callers can treat either as one record through index 0 or as a full
 * result set. Reading the single cargo from an empty list creates a blank one. Bulk loading either
 * replaces the rows (setResults) or appends to them (setGenericResults), and getResults copies the
 * current rows into a typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcPraCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcPraCargo rows of DC_PRA. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcPraCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcPra";
	}

	public DcPraCollection()
	{
		super();
	}

	public DcPraCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcPra:";
	}

	/**
	 * If the list is empty, a default DcPraCargo is added before index 0 is read, so size goes
	 * from 0 to 1.
	 */
	public DcPraCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcPraCargo());
		}
		return (DcPraCargo) this.get(0);
	}

	/**
	 * When the list is empty this adds; otherwise it overwrites index 0 and leaves rows 1 and up
	 * unchanged.
	 */
	public void setCargo(DcPraCargo newCargo)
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
		this.setCargo((DcPraCargo) cargo);
	}

	/**
	 * clear runs before the array is read, so a null array throws NullPointerException after the
	 * old rows are already gone.
	 */
	public void setResults(DcPraCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcPraCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcPraCargo[])
		{
			DcPraCargo[] cbArray = (DcPraCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcPraCargo[] getResults()
	{
		DcPraCargo[] cbArray = new DcPraCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcPraCargo getResults(int idx)
	{
		return (DcPraCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Typed arrays pass through uncopied, and one cargo c is wrapped as the length-1 array {c}.
	 * Null and unrelated types yield null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcPraCargo[])
		{
			return (DcPraCargo[]) obj;
		}
		else if (obj instanceof DcPraCargo)
		{
			DcPraCargo[] cargos = { (DcPraCargo) obj };
			return cargos;
		}
		return null;
	}
}
