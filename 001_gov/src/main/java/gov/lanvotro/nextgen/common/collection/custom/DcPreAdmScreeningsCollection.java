/*
 * Holds DcPreAdmScreeningsCargo rows for use either as a single record at index 0 or as a whole
 * result set. Asking an empty collection for its cargo inserts a blank DcPreAdmScreeningsCargo, so
 * a read changes the size. setResults replaces the current rows, while setGenericResults adds to
 * them. getResults and getResultsSize read back the rows.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcPreAdmScreeningsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcPreAdmScreeningsCargo rows of DC_PRE_ADM_SCREENINGS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcPreAdmScreeningsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcPreAdmScreenings";
	}

	public DcPreAdmScreeningsCollection()
	{
		super();
	}

	public DcPreAdmScreeningsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcPreAdmScreenings:";
	}

	/**
	 * A blank cargo is added only when size is 0. After that, index 0 is returned as it stands,
	 * even if setCargo stored something else there.
	 */
	public DcPreAdmScreeningsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcPreAdmScreeningsCargo());
		}
		return (DcPreAdmScreeningsCargo) this.get(0);
	}

	public void setCargo(DcPreAdmScreeningsCargo newCargo)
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
	 * The cast throws ClassCastException for any other AbstractCargo subclass, before setCargo is
	 * reached.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcPreAdmScreeningsCargo) cargo);
	}

	/**
	 * Existing rows are discarded first. Given {a, b}, the collection ends as exactly [a, b].
	 */
	public void setResults(DcPreAdmScreeningsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcPreAdmScreeningsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * There is no clear here, so rows accumulate across calls. Two calls with 2-element arrays
	 * leave 4 more rows than before.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcPreAdmScreeningsCargo[])
		{
			DcPreAdmScreeningsCargo[] cbArray = (DcPreAdmScreeningsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcPreAdmScreeningsCargo[] getResults()
	{
		DcPreAdmScreeningsCargo[] cbArray = new DcPreAdmScreeningsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcPreAdmScreeningsCargo getResults(int idx)
	{
		return (DcPreAdmScreeningsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns an array without copying it, wraps a lone cargo into a one-element array, and
	 * returns null for anything else.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcPreAdmScreeningsCargo[])
		{
			return (DcPreAdmScreeningsCargo[]) obj;
		}
		else if (obj instanceof DcPreAdmScreeningsCargo)
		{
			DcPreAdmScreeningsCargo[] cargos = { (DcPreAdmScreeningsCargo) obj };
			return cargos;
		}
		return null;
	}
}
