/*
 * Stores QaCaseProfileSelectionCargo objects in the inherited list and presents them as a single
 * record or as an array. getCargo and setCargo work on index 0, getAbstractCargo and
 * setAbstractCargo forward to them, and the results methods load or read the whole list. getCargo
 * adds a blank cargo when the list is empty, so a read can raise getResultsSize from 0 to 1.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QaCaseProfileSelectionCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds QaCaseProfileSelectionCargo rows of QA_CASE_PROFILE_SELECTION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class QaCaseProfileSelectionCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns a fixed type name; it is the same for every instance and ignores the contents.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.QaCaseProfileSelection";
	}

	public QaCaseProfileSelectionCollection()
	{
		super();
	}

	public QaCaseProfileSelectionCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "QaCaseProfileSelection:";
	}

	/**
	 * The blank cargo added for an empty list stays there, so the same object comes back on later
	 * calls until setCargo or setResults changes index 0.
	 */
	public QaCaseProfileSelectionCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new QaCaseProfileSelectionCargo());
		}
		return (QaCaseProfileSelectionCargo) this.get(0);
	}

	public void setCargo(QaCaseProfileSelectionCargo newCargo)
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
		this.setCargo((QaCaseProfileSelectionCargo) cargo);
	}

	public void setResults(QaCaseProfileSelectionCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, QaCaseProfileSelectionCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof QaCaseProfileSelectionCargo[])
		{
			QaCaseProfileSelectionCargo[] cbArray = (QaCaseProfileSelectionCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public QaCaseProfileSelectionCargo[] getResults()
	{
		QaCaseProfileSelectionCargo[] cbArray = new QaCaseProfileSelectionCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public QaCaseProfileSelectionCargo getResults(int idx)
	{
		return (QaCaseProfileSelectionCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Works only on its argument: a QaCaseProfileSelectionCargo array is returned as is, a single
	 * cargo is boxed into a one-element array, and anything else yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof QaCaseProfileSelectionCargo[])
		{
			return (QaCaseProfileSelectionCargo[]) obj;
		}
		else if (obj instanceof QaCaseProfileSelectionCargo)
		{
			QaCaseProfileSelectionCargo[] cargos = { (QaCaseProfileSelectionCargo) obj };
			return cargos;
		}
		return null;
	}
}
