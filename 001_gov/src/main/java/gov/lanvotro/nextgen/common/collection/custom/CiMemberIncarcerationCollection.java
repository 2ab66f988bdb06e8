/*
 * Keeps CiMemberIncarcerationCargo objects in the inherited list and exposes that list in two
 * ways. The first is a single record at the front, read and written by getCargo, setCargo and
 * their AbstractCargo forms. The second is a row set, replaced by setResults, appended to by
 * setGenericResults and copied out by getResults. Both views share one list, so a new single cargo
 * also becomes the first row. getRemoteCargos only reshapes its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CiMemberIncarcerationCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CiMemberIncarcerationCargo rows of CI_MEMBER_INCARCERATION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CiMemberIncarcerationCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CiMemberIncarceration";
	}

	public CiMemberIncarcerationCollection()
	{
		super();
	}

	public CiMemberIncarcerationCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CiMemberIncarceration:";
	}

	/**
	 * On an empty list a blank cargo is appended first, so merely reading here changes
	 * getResultsSize from 0 to 1.
	 */
	public CiMemberIncarcerationCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CiMemberIncarcerationCargo());
		}
		return (CiMemberIncarcerationCargo) this.get(0);
	}

	public void setCargo(CiMemberIncarcerationCargo newCargo)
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
		this.setCargo((CiMemberIncarcerationCargo) cargo);
	}

	public void setResults(CiMemberIncarcerationCargo[] cbArray)
	{
		// Clearing first makes this a full replacement: 4 rows given a 2-element array leave 2,
		// and a null array throws at length after the rows are already gone.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CiMemberIncarcerationCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CiMemberIncarcerationCargo[])
		{
			CiMemberIncarcerationCargo[] cbArray = (CiMemberIncarcerationCargo[]) obj;
			// There is no clear here, so 2 existing rows plus a 3-element array give 5; an
			// argument of any other type, null included, is silently ignored.
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CiMemberIncarcerationCargo[] getResults()
	{
		CiMemberIncarcerationCargo[] cbArray = new CiMemberIncarcerationCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CiMemberIncarcerationCargo getResults(int idx)
	{
		return (CiMemberIncarcerationCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CiMemberIncarcerationCargo[])
		{
			return (CiMemberIncarcerationCargo[]) obj;
		}
		else if (obj instanceof CiMemberIncarcerationCargo)
		{
			CiMemberIncarcerationCargo[] cargos = { (CiMemberIncarcerationCargo) obj };
			return cargos;
		}
		return null;
	}
}
