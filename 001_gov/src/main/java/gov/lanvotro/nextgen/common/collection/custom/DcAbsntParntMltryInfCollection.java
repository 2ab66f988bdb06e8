/*
 * Keeps DcAbsntParntMltryInfCargo objects by index for callers that exchange them as arrays, with
 * the first entry doubling as the one cargo read and written through the abstract hooks.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsntParntMltryInfCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcAbsntParntMltryInfCargo rows of DC_ABSNT_PARNT_MLTRY_INF. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcAbsntParntMltryInfCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcAbsntParntMltryInf";
	}

	public DcAbsntParntMltryInfCollection()
	{
		super();
	}

	/**
	 * The Connection goes only to the parent constructor.
	 */
	public DcAbsntParntMltryInfCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcAbsntParntMltryInf:";
	}

	/**
	 * When there are no rows, one default cargo is added before index 0 is read; for example, size
	 * 0 becomes 1.
	 */
	public DcAbsntParntMltryInfCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcAbsntParntMltryInfCargo());
		}
		return (DcAbsntParntMltryInfCargo) this.get(0);
	}

	/**
	 * Rows after index 0 are left alone: with two rows, the call replaces the first and the size
	 * stays 2.
	 */
	public void setCargo(DcAbsntParntMltryInfCargo newCargo)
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
		this.setCargo((DcAbsntParntMltryInfCargo) cargo);
	}

	/**
	 * Replaces all content: clear runs before the loop, so an empty array leaves the collection
	 * empty.
	 */
	public void setResults(DcAbsntParntMltryInfCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcAbsntParntMltryInfCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Only a DcAbsntParntMltryInfCargo array is accepted; its elements are appended after the
	 * existing rows.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcAbsntParntMltryInfCargo[])
		{
			DcAbsntParntMltryInfCargo[] cbArray = (DcAbsntParntMltryInfCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The returned array is sized to the current count and filled by toArray, whose return value
	 * is unused.
	 */
	public DcAbsntParntMltryInfCargo[] getResults()
	{
		DcAbsntParntMltryInfCargo[] cbArray = new DcAbsntParntMltryInfCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcAbsntParntMltryInfCargo getResults(int idx)
	{
		return (DcAbsntParntMltryInfCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcAbsntParntMltryInfCargo[])
		{
			return (DcAbsntParntMltryInfCargo[]) obj;
		}
		else if (obj instanceof DcAbsntParntMltryInfCargo)
		{
			DcAbsntParntMltryInfCargo[] cargos = { (DcAbsntParntMltryInfCargo) obj };
			return cargos;
		}
		return null;
	}
}
