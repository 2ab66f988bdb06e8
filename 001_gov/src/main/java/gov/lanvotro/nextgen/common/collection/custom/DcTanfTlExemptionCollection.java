/*
 * Holds DcTanfTlExemptionCargo objects in the inherited AbstractCollectionImpl list and exposes
 * that list two ways: as one current record through getCargo and setCargo, or as a whole result
 * array through the setResults and getResults methods.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcTanfTlExemptionCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcTanfTlExemptionCargo rows of DC_TANF_TL_EXEMPTION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcTanfTlExemptionCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcTanfTlExemption";
	}

	public DcTanfTlExemptionCollection()
	{
		super();
	}

	public DcTanfTlExemptionCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcTanfTlExemption:";
	}

	/**
	 * Fills an empty collection with a blank DcTanfTlExemptionCargo first, so get(0) has an
	 * element to read even on a new collection.
	 */
	public DcTanfTlExemptionCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcTanfTlExemptionCargo());
		}
		return (DcTanfTlExemptionCargo) this.get(0);
	}

	/**
	 * Branches on size because the empty case needs add while a filled one needs set; only
	 * position 0 changes, and later rows are kept.
	 */
	public void setCargo(DcTanfTlExemptionCargo newCargo)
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

	/**
	 * Casts to DcTanfTlExemptionCargo, so passing any other AbstractCargo subtype throws
	 * ClassCastException.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcTanfTlExemptionCargo) cargo);
	}

	/**
	 * Clearing first makes the collection mirror the array exactly: a two-element array over five
	 * stored rows leaves two.
	 */
	public void setResults(DcTanfTlExemptionCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcTanfTlExemptionCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcTanfTlExemptionCargo[])
		{
			DcTanfTlExemptionCargo[] cbArray = (DcTanfTlExemptionCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcTanfTlExemptionCargo[] getResults()
	{
		DcTanfTlExemptionCargo[] cbArray = new DcTanfTlExemptionCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcTanfTlExemptionCargo getResults(int idx)
	{
		return (DcTanfTlExemptionCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcTanfTlExemptionCargo[])
		{
			return (DcTanfTlExemptionCargo[]) obj;
		}
		else if (obj instanceof DcTanfTlExemptionCargo)
		{
			DcTanfTlExemptionCargo[] cargos = { (DcTanfTlExemptionCargo) obj };
			return cargos;
		}
		return null;
	}
}
