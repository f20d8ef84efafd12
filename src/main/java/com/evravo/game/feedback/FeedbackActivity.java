/*
 * Feedback form screen. onCreate binds the name, email, message and type views, pre-fills name and
 * email from the launching intent, loads the locales, types and errorMessages maps from its
 * extras, and then fills labels and the type spinner from those maps. Submitting validates every
 * field and, on success, hands the values to FeedbackShowRunnable through Application.runOnThread
 * before closing; pressing back posts FeedbackActivityCloseRunnable the same way.
 */
package com.evravo.game.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import net.renroria.com.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.EmailValidator;
import unnamed.FeedbackActivityCloseRunnable;
import unnamed.FeedbackShowRunnable;
import unnamed.LayoutIds;
import unnamed.FeedbackViewIds;

public class FeedbackActivity extends Activity implements android.view.View.OnClickListener
{
	private TextView nameField, emailField, messageField;
	private Spinner typeSpinner;
	
	
	/**
	 * Raw maps read from serializable extras; their values are cast to String wherever they are
	 * used.
	 */
	private HashMap locales = null;
	private HashMap types = null;
	private HashMap errorMessages = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layoutId);
        
        nameField = (TextView)findViewById(FeedbackViewIds.nameField);
        emailField = (TextView)findViewById(FeedbackViewIds.emailField);
        messageField = (TextView)findViewById(FeedbackViewIds.messageField);
        typeSpinner = (Spinner)findViewById(FeedbackViewIds.typeSpinner);
        
        
        Intent intent = getIntent();
        // Without extras the fields start empty and all three maps stay null.
        if(intent != null && intent.getExtras() != null)
        {
        	String name = intent.getStringExtra("username");
        	String email = intent.getStringExtra("email");
        	
        	nameField.setText(name);
        	emailField.setText(email);
        	
        	locales = (HashMap)intent.getSerializableExtra("locales");
        	types = (HashMap)intent.getSerializableExtra("types");
        	errorMessages = (HashMap)intent.getSerializableExtra("errorMessages");
        	
        }
        else
        {
        	nameField.setText("");
        	emailField.setText("");
        }
        
    	Button btn = (Button)findViewById(FeedbackViewIds.submitButton);
    	btn.setOnClickListener(this);
    	
    	// Must follow the extras block, since it reads locales and types.
    	populateLabels();
	}
	
	@Override
	public void onBackPressed()
	{
		// Posted before the base call finishes the activity, with the same 200 argument as
		// submitFeedback.
		Application.runOnThread(200, new FeedbackActivityCloseRunnable(this));
		super.onBackPressed();
	}
	
	/**
	 * Returns the appropriate error message for the given key
	 */
	private String getErrorMessage(String key)
	{
		// Falls back to an empty string when the map is missing, the key is absent or the stored
		// value is null.
		String val = "";
		if(errorMessages != null)
		{
			if(errorMessages.containsKey(key))
				val = (String)errorMessages.get(key);
		}
		
		return val == null ? "" : val;
	}
	
	private boolean validateInput()
	{
		// Every check runs, so all invalid fields get their errors at once; focus moves with each
		// failure and ends on the last one. Example: with an empty name and an empty message both
		// are marked, and focus ends on the message field.
		boolean isValid = true;
		
		if(nameField.getText().toString().isEmpty())
		{
			isValid = false;
			nameField.requestFocus();
			nameField.setError(getErrorMessage("feedback_error_empty_name"));
		}
		else
		{
			nameField.setError(null);
		}
		
		if(emailField.getText().toString().isEmpty())
		{
			isValid = false;
			emailField.requestFocus();
			emailField.setError(getErrorMessage("feedback_error_empty_email"));
		}
		// The format is checked only for a filled-in email, so the empty-email error stays.
		else if(!EmailValidator.isValid(emailField.getText().toString()))
		{
			isValid = false;
			emailField.requestFocus();
			emailField.setError(getErrorMessage("feedback_error_invalid_email"));
		}
		else
		{
			emailField.setError(null);
		}
		
		if (messageField.getText().toString().isEmpty())
		{
			isValid = false;
			messageField.requestFocus();
			messageField.setError(getErrorMessage("feedback_error_empty_message"));
		}
		else
		{
			messageField.setError(null);
		}
		
		// The spinner gets focus but no error text; its selection is null when types was missing
		// or empty.
		if(typeSpinner.getSelectedItem() == null)
		{
			isValid = false;
			typeSpinner.requestFocus();
		}
		
		return isValid;
	}

	@Override
	public void onClick(View v)
	{
		// Only the submit button is handled here.
		if(v.getId() == FeedbackViewIds.submitButton)
		{
			submitFeedback();
		}
	}
	
	private void submitFeedback()
	{
		if( validateInput() )
		{
			String name = nameField.getText().toString();
			String email = emailField.getText().toString();
			// validateInput has already rejected a null selection, so toString is not called on
			// null.
			String type = typeSpinner.getSelectedItem().toString();
			String message = messageField.getText().toString();
			Application.runOnThread(200, new FeedbackShowRunnable(this, name, email, type, message));
			// The activity finishes only on a valid submit; invalid input keeps the form open with
			// its errors.
			finish();
		}
	}
	
	private void populateLabels()
	{
		
		setTitle((String)locales.get("feedback_header"));
		
		TextView txt = (TextView)findViewById(FeedbackViewIds.nameLabel);
		txt.setText((String)locales.get("feedback_name"));
		
		txt = (TextView)findViewById(FeedbackViewIds.emailLabel);
		txt.setText((String)locales.get("feedback_email"));
		
		txt = (TextView)findViewById(FeedbackViewIds.typeLabel);
		txt.setText((String)locales.get("feedback_type"));

		txt = (TextView)findViewById(FeedbackViewIds.messageLabel);
		txt.setText((String)locales.get("feedback_message"));

		txt = (TextView)findViewById(FeedbackViewIds.textLabel);
		txt.setText((String)locales.get("feedback_text"));

		Button btn = (Button)findViewById(FeedbackViewIds.submitButton);
		btn.setText((String)locales.get("feedback_submit"));
		
		
		
		// Spinner items are the map's values in HashMap iteration order; keys are discarded, so
		// the submitted type is the displayed text.
		if(types != null)
		{
			List<String> itemsList = new ArrayList<String>();
			itemsList.addAll(types.values());
			ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, itemsList);
			typeSpinner.setAdapter(spinnerArrayAdapter);
		}
		
		
	}
}
