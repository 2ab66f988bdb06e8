/*
 * Keeps DcPasarrPartialTypeCargo objects in one list. Position 0 serves as the current record for
 * getCargo, setCargo and their AbstractCargo forms, and the full list serves the results methods.
 * Because all of these act on the same list, setting a cargo through setCargo changes what
 * getResults returns at index 0, and a getCargo call on an empty instance adds a row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrPartialTypeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcPasarrPartialTypeCargo rows of DC_PASARR_PARTIAL_TYPE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcPasarrPartialTypeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcPasarrPartialType";
	}

	public DcPasarrPartialTypeCollection()
	{
		super();
	}

	/**
	 * The connection is handed to the superclass only; nothing in this class reads it.
	 */
	public DcPasarrPartialTypeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcPasarrPartialType:";
	}

	public DcPasarrPartialTypeCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcPasarrPartialTypeCargo());
		}
		return (DcPasarrPartialTypeCargo) this.get(0);
	}

	public void setCargo(DcPasarrPartialTypeCargo newCargo)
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
	 * Fails with ClassCastException for any other cargo type before anything is stored; a null
	 * argument passes the cast and goes on to setCargo.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcPasarrPartialTypeCargo) cargo);
	}

	public void setResults(DcPasarrPartialTypeCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcPasarrPartialTypeCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends instead of replacing, so two held rows plus an array of three leave five; an
	 * argument of any other type, null included, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcPasarrPartialTypeCargo[])
		{
			DcPasarrPartialTypeCargo[] cbArray = (DcPasarrPartialTypeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcPasarrPartialTypeCargo[] getResults()
	{
		DcPasarrPartialTypeCargo[] cbArray = new DcPasarrPartialTypeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcPasarrPartialTypeCargo getResults(int idx)
	{
		return (DcPasarrPartialTypeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcPasarrPartialTypeCargo[])
		{
			return (DcPasarrPartialTypeCargo[]) obj;
		}
		else if (obj instanceof DcPasarrPartialTypeCargo)
		{
			DcPasarrPartialTypeCargo[] cargos = { (DcPasarrPartialTypeCargo) obj };
			return cargos;
		}
		return null;
	}
}
