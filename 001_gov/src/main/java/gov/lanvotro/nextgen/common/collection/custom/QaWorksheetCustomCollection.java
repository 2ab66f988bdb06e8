package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QaWorksheetCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds QaWorksheetCustomCargo rows of QA_WORKSHEET_CUSTOM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class QaWorksheetCustomCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.QaWorksheetCustom";
	}

	public QaWorksheetCustomCollection()
	{
		super();
	}

	public QaWorksheetCustomCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "QaWorksheetCustom:";
	}

	public QaWorksheetCustomCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new QaWorksheetCustomCargo());
		}
		return (QaWorksheetCustomCargo) this.get(0);
	}

	public void setCargo(QaWorksheetCustomCargo newCargo)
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
		this.setCargo((QaWorksheetCustomCargo) cargo);
	}

	public void setResults(QaWorksheetCustomCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, QaWorksheetCustomCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof QaWorksheetCustomCargo[])
		{
			QaWorksheetCustomCargo[] cbArray = (QaWorksheetCustomCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public QaWorksheetCustomCargo[] getResults()
	{
		QaWorksheetCustomCargo[] cbArray = new QaWorksheetCustomCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public QaWorksheetCustomCargo getResults(int idx)
	{
		return (QaWorksheetCustomCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof QaWorksheetCustomCargo[])
		{
			return (QaWorksheetCustomCargo[]) obj;
		}
		else if (obj instanceof QaWorksheetCustomCargo)
		{
			QaWorksheetCustomCargo[] cargos = { (QaWorksheetCustomCargo) obj };
			return cargos;
		}
		return null;
	}
}
