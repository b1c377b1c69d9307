/*
 * Manages the images attached to one catalogue entry: shows them, adds them, reorders them and
 * deletes them, and saves the list after each change. receiveArgs builds the screen, and it
 * creates the grid adapter and drag helper only when the intent carries both "ID" and "NAME"
 * extras. A pick from the gallery copies the image into the cache directory under a fresh name and
 * appends that name to the adapter. The adapter's full list is then written through ToolboxDriver
 * under the entry's ID. The adapter calls back on delete, move and show/hide, and the activity
 * saves the list or toggles the space row.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.ImageDetailKatalogDisplayAdapter;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.driver.ToolboxDriver;
import com.torlazo.hellobillretaillite.helper.DirectoryHelper;
import com.torlazo.hellobillretaillite.helper.MenuKatalogDragHelper;
import com.torlazo.hellobillretaillite.utils.Grid;

import java.util.ArrayList;
import java.util.UUID;

public class SettingImageDetailKatalogDisplay extends TorlaZoActivity implements ImageDetailKatalogDisplayAdapter.Callback {

    RecyclerView rvImage;
    ImageDetailKatalogDisplayAdapter imageDetailKatalogDisplayAdapter;
    GridLayoutManager gridLayoutManager;
    PageHeader pageHeader;

    String ID;
    String NAME;

    ToolboxDriver toolboxDriver;
    FloatingActionButton icDelete;
    FloatingActionButton icCancel;
    TextView cancelText;
    TextView deleteText;
    LinearLayout space;

    /**
     * The request code sent with the image picker; onActivityResult compares the returned code
     * with it.
     */
    int IMAGE_PICKER_SELECT = 0;

    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    @Override
    protected void receiveArgs(Object obj) {
        setContentView(R.layout.activity_setting_image_detail_katalog_display);

        rvImage = (RecyclerView) findViewById(R.id.rvImage);
        pageHeader = (PageHeader) findViewById(R.id.pageHeader);
        icDelete = (FloatingActionButton) findViewById(R.id.icDelete);
        icCancel = (FloatingActionButton) findViewById(R.id.icCancel);
        cancelText = (TextView) findViewById(R.id.cancelText);
        deleteText = (TextView) findViewById(R.id.deleteText);
        space = (LinearLayout) findViewById(R.id.space);

        toolboxDriver = new ToolboxDriver(getApplicationContext());
        // The column count comes from Grid.calculateNoOfColumns, so the number of columns depends
        // on the device rather than being fixed.
        gridLayoutManager = new GridLayoutManager(getApplicationContext(), Grid.calculateNoOfColumns(getApplicationContext()));

        ID = getIntent().getStringExtra("ID");
        NAME = getIntent().getStringExtra("NAME");

        // Both extras must be present; if either is missing, no adapter or drag helper is created
        // and the header's add button is hidden.
        if (ID != null && NAME != null ) {
            imageDetailKatalogDisplayAdapter = new ImageDetailKatalogDisplayAdapter(realm, getApplicationContext(), ID, icDelete, icCancel, cancelText, deleteText);
            rvImage.setAdapter(imageDetailKatalogDisplayAdapter);
            rvImage.setLayoutManager(gridLayoutManager);
            imageDetailKatalogDisplayAdapter.setListener(this);

            // Drag gestures are handled by MenuKatalogDragHelper on the adapter; the adapter
            // reports a finished move through onItemMove.
            ItemTouchHelper.Callback callback = new MenuKatalogDragHelper(imageDetailKatalogDisplayAdapter);
            ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
            touchHelper.attachToRecyclerView(rvImage);
        } else {
            pageHeader.setRightButtonVisible(false);
        }

        pageHeader.setOnActionRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_PICK on external image content opens a gallery chooser; its result comes
                // back to onActivityResult under IMAGE_PICKER_SELECT.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(intent, IMAGE_PICKER_SELECT);
            }
        });

        icCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageDetailKatalogDisplayAdapter.cancelSelect();
            }
        });

        icDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageDetailKatalogDisplayAdapter.deleteItem();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other outcome goes to the error dialog, including a cancelled pick (RESULT_CANCELED)
        // and other request codes.
        if (requestCode == IMAGE_PICKER_SELECT && resultCode == RESULT_OK){
            Uri selectedImage = data.getData();
            DirectoryHelper.initDirectory(getApplicationContext());

            // The name is a random UUID with its four dashes removed, which leaves 32 hex
            // characters; it is used both as the cache file name and as the stored image id.
            String ID = UUID.randomUUID().toString().replace("-","");

            // The copy is written to the cache directory under the new name before the adapter
            // receives that name.
            DirectoryHelper.savefile(getApplicationContext(), selectedImage, DirectoryHelper.getCacheDirectory(getApplicationContext()) + "/" + ID);
            imageDetailKatalogDisplayAdapter.addData(ID);

            // The whole current list is saved, not only the new name, so the stored list matches
            // what the grid shows.
            ArrayList<String> images = imageDetailKatalogDisplayAdapter.getData();
            // this.ID is the catalogue entry's id; the local ID above is the new image name and
            // shadows the field.
            toolboxDriver.saveKatalogImage(this.ID, images, realm);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Error");
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                }
            });
            builder.setTitle("Error");
            builder.show();
        }
    }

    @Override
    public void onDelete(ArrayList<String> images) {
        // The adapter passes the list left after deletion; it is saved as a whole and the space
        // row is hidden.
        toolboxDriver.saveKatalogImage(ID, images, realm);
        space.setVisibility(View.GONE);
    }

    @Override
    public void onActionHide() {
        // The space row is hidden and shown only by these adapter callbacks and by onDelete.
        space.setVisibility(View.GONE);
    }

    @Override
    public void onActionShow() {
        space.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemMove() {
        // After a drag ends, the adapter's list in its new order is saved as a whole.
        ArrayList<String> images = imageDetailKatalogDisplayAdapter.getData();
        toolboxDriver.saveKatalogImage(ID, images, realm);
    }

}
