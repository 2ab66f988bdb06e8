/*
 * Wraps the inherited list as a typed store of MoEmployeeLanguagesCargo records. The results
 * methods move whole arrays or single indexed rows in and out. The AbstractCargo overrides cast to
 * this type and delegate to getCargo and setCargo. getRemoteCargos only converts its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeLanguagesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoEmployeeLanguagesCargo rows of MO_EMPLOYEE_LANGUAGES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoEmployeeLanguagesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoEmployeeLanguages";
	}

	public MoEmployeeLanguagesCollection()
	{
		super();
	}

	public MoEmployeeLanguagesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoEmployeeLanguages:";
	}

	public MoEmployeeLanguagesCargo getCargo()
	{
		if (this.size() == 0)
		{
			// Seeding a blank cargo means a read on an empty list returns an object, and
			// afterwards getResultsSize reports 1.
			this.add(new MoEmployeeLanguagesCargo());
		}
		return (MoEmployeeLanguagesCargo) this.get(0);
	}

	public void setCargo(MoEmployeeLanguagesCargo newCargo)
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
	 * A cargo of any other subtype fails the cast with ClassCastException before anything is
	 * stored.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((MoEmployeeLanguagesCargo) cargo);
	}

	public void setResults(MoEmployeeLanguagesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoEmployeeLanguagesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds to what is already held. With one row present and an array of two passed, three
		// rows result, where setResults would leave two.
		if (obj instanceof MoEmployeeLanguagesCargo[])
		{
			MoEmployeeLanguagesCargo[] cbArray = (MoEmployeeLanguagesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoEmployeeLanguagesCargo[] getResults()
	{
		MoEmployeeLanguagesCargo[] cbArray = new MoEmployeeLanguagesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public MoEmployeeLanguagesCargo getResults(int idx)
	{
		return (MoEmployeeLanguagesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof MoEmployeeLanguagesCargo[])
		{
			return (MoEmployeeLanguagesCargo[]) obj;
		}
		else if (obj instanceof MoEmployeeLanguagesCargo)
		{
			MoEmployeeLanguagesCargo[] cargos = { (MoEmployeeLanguagesCargo) obj };
			return cargos;
		}
		return null;
	}
}
